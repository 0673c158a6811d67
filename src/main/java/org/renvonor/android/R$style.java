/*
 * Maps 322 style names to distinct int constants, held as public static final fields of a single
 * class with no methods and no other state. Together the values fill the closed range 2131361792
 * to 2131362113 with no gap and no repeat, because the span between them is 321 and there are 322
 * fields. The listing order follows the names, not the values, so neighbouring fields are often
 * far apart numerically. Callers simply read a field and pass the number on. Each initializer is a
 * literal, so each field is a compile-time constant that javac copies into any class referencing
 * it.
 */
package org.renvonor.android;

/**
 * Declared final, so it cannot be subclassed, and it declares no constructor, so Java supplies the
 * default public one. Nothing reads instance state, so every use goes through the class name.
 * Because the fields are constant expressions, callers may use them as switch case labels. A
 * changed value here only reaches other classes once they are recompiled too; until then, old
 * copies of the number stay in their bytecode. Any value read at run time maps back to exactly one
 * field name, since no two fields share a number.
 */
public final class R$style {
    /**
     * The first five fields, through AppTheme, run 2131361907 to 2131361911 in listing order, one
     * apart each. The Base_ group that follows continues from 2131361912, but that chain soon
     * breaks.
     */
    public static final int AlertDialog_AppCompat = 2131361907;
    public static final int AlertDialog_AppCompat_Light = 2131361908;
    public static final int Animation_AppCompat_Dialog = 2131361909;
    public static final int Animation_AppCompat_DropDownUp = 2131361910;
    public static final int AppTheme = 2131361911;
    public static final int Base_AlertDialog_AppCompat = 2131361912;
    public static final int Base_AlertDialog_AppCompat_Light = 2131361913;
    public static final int Base_Animation_AppCompat_Dialog = 2131361914;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131361915;
    /**
     * Character order, not value order, places this field before the next one. 'B' (66) sorts
     * before '_' (95), so Base_DialogWindowTitleBackground_AppCompat is listed first. Its value,
     * 2131361917, is still one higher than Base_DialogWindowTitle_AppCompat's 2131361916, so do
     * not infer a value from a field's position.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131361917;
    public static final int Base_DialogWindowTitle_AppCompat = 2131361916;
    /**
     * The Base_TextAppearance_ block mostly climbs by one from 2131361838, but it mixes in much
     * lower values. Base_TextAppearance_AppCompat_Button (2131361816) and the _Inverse entries
     * (2131361795 to 2131361800) sit between entries in the 838 to 869 run. Entries in the 918 to
     * 920 run are mixed in too.
     */
    public static final int Base_TextAppearance_AppCompat = 2131361838;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131361839;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131361840;
    public static final int Base_TextAppearance_AppCompat_Button = 2131361816;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131361841;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131361842;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131361843;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131361844;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131361845;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131361846;
    /**
     * The _Inverse fields in this block have their own run of values. Read in listing order, they
     * go 2131361795, 2131361796, 2131361797, 2131361798, 2131361799, 2131361800, climbing by one
     * per Inverse entry while the fields around them come from the 838-plus run.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131361795;
    public static final int Base_TextAppearance_AppCompat_Large = 2131361847;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131361796;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131361848;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131361849;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131361850;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131361797;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131361851;
    /**
     * This value, 2131361918, belongs to a separate run that also holds DropDownItem (2131361919)
     * and ExpandedMenu_Item (2131361920). It follows Base_DialogWindowTitleBackground_AppCompat's
     * 2131361917, not the SearchResult_Subtitle value of 2131361852 on the next line.
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131361918;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131361852;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131361853;
    public static final int Base_TextAppearance_AppCompat_Small = 2131361854;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131361798;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131361855;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131361799;
    public static final int Base_TextAppearance_AppCompat_Title = 2131361856;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131361800;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131361857;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131361858;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131361859;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131361860;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131361861;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131361862;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131361863;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131361919;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131361864;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131361865;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131361866;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131361867;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131361920;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131361868;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131361869;
    /**
     * Base_ThemeOverlay_ sorts before Base_Theme_ because 'O' (79) comes before '_' (95). The
     * overlay values run 2131361929 to 2131361933, above every Base_Theme_AppCompat_ value except
     * none. The Base_Theme_ group's values range from 2131361793 up to 2131361928.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131361929;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131361930;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131361931;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131361932;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131361933;
    public static final int Base_Theme_AppCompat = 2131361870;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131361921;
    /**
     * Base_Theme_AppCompat_Dialog (2131361801) is listed before
     * Base_Theme_AppCompat_DialogWhenLarge (2131361793), because the shorter name is a prefix of
     * the longer one. The later field still holds the smaller number: 2131361801 minus 2131361793
     * is 8. So numeric comparison cannot reconstruct listing order.
     */
    public static final int Base_Theme_AppCompat_Dialog = 2131361801;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131361793;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131361922;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131361923;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131361924;
    public static final int Base_Theme_AppCompat_Light = 2131361871;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131361925;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131361802;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131361794;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131361926;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131361927;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131361928;
    /**
     * The versioned Base_V groups appear as V11, V12, V21, V7. That is character order ('1' < '2'
     * < '7'), not numeric order. Their values are also unrelated to that order: V11 holds
     * 2131361803 to 2131361804, V12 holds 2131361812 to 2131361813, V21 holds 2131361872 to
     * 2131361875, and V7 holds 2131361934 to 2131361939.
     */
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131361803;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131361804;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131361812;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131361813;
    public static final int Base_V21_Theme_AppCompat = 2131361872;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131361873;
    public static final int Base_V21_Theme_AppCompat_Light = 2131361874;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131361875;
    public static final int Base_V7_Theme_AppCompat = 2131361934;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131361935;
    public static final int Base_V7_Theme_AppCompat_Light = 2131361936;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131361937;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131361938;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131361939;
    /**
     * The Base_Widget_ block draws on three runs at once. One runs in the 940s and 950s (ActionBar
     * at 2131361940), one in the 876 to 904 range (ActionBar_TabText at 2131361876), and one in
     * the low 800s (AutoCompleteTextView at 2131361814, ProgressBar at 2131361805).
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131361940;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131361941;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131361942;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131361876;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131361877;
    public static final int Base_Widget_AppCompat_ActionButton = 2131361878;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131361879;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131361880;
    public static final int Base_Widget_AppCompat_ActionMode = 2131361943;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131361944;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131361814;
    public static final int Base_Widget_AppCompat_Button = 2131361881;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131361882;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131361883;
    /**
     * Button_ButtonBar_AlertDialog (2131361945) comes after Button_Borderless_Colored (2131361883)
     * but holds a much higher value. That shows how entries from the 940s run are scattered among
     * 880s neighbours.
     */
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131361945;
    public static final int Base_Widget_AppCompat_Button_Small = 2131361884;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131361885;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131361946;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131361886;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131361887;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131361947;
    /**
     * This field holds the lowest value in the table, 2131361792. Subtracting it from
     * transparent_activity's 2131362113 gives 321, and with 322 fields all different, every
     * integer from 2131361792 to 2131362113 appears exactly once. The very next field,
     * DrawerArrowToggle_Common, is 2131361948, not 2131361793.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131361792;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131361948;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131361888;
    public static final int Base_Widget_AppCompat_EditText = 2131361815;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131361949;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131361950;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131361951;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131361889;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131361890;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131361891;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131361892;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131361893;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131361894;
    public static final int Base_Widget_AppCompat_ListView = 2131361895;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131361896;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131361897;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131361898;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131361899;
    /**
     * Base_Widget_AppCompat_PopupWindow jumps back to the upper run at 2131361952. Its neighbours
     * on either side, PopupMenu_Overflow (2131361899) and ProgressBar (2131361805), come from two
     * other runs.
     */
    public static final int Base_Widget_AppCompat_PopupWindow = 2131361952;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131361805;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131361806;
    public static final int Base_Widget_AppCompat_RatingBar = 2131361900;
    public static final int Base_Widget_AppCompat_SearchView = 2131361953;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131361954;
    public static final int Base_Widget_AppCompat_Spinner = 2131361807;
    public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 2131361901;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131361902;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131361903;
    public static final int Base_Widget_AppCompat_Toolbar = 2131361955;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131361904;
    /**
     * These three un-prefixed names take 2131361956, 2131361957 and 2131361958, one apart in
     * listing order. They continue directly from Base_Widget_AppCompat_Toolbar's 2131361955, even
     * though unrelated fields sit between them in the values.
     */
    public static final int EditEventCustomActionButtonText = 2131361956;
    public static final int ListShadowStyle = 2131361957;
    public static final int MenuDialogTheme = 2131361958;
    /**
     * The Platform_ group splits across three value runs. Platform_AppCompat and _Light are
     * 2131361808 and 2131361809, the V11 pair is 2131361810 and 2131361811, the V14 pair is
     * 2131361817 and 2131361818, and the ThemeOverlay pair is 2131361905 and 2131361906.
     */
    public static final int Platform_AppCompat = 2131361808;
    public static final int Platform_AppCompat_Light = 2131361809;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131361905;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131361906;
    public static final int Platform_V11_AppCompat = 2131361810;
    public static final int Platform_V11_AppCompat_Light = 2131361811;
    public static final int Platform_V14_AppCompat = 2131361817;
    public static final int Platform_V14_AppCompat_Light = 2131361818;
    /**
     * The RtlOverlay_ block covers 2131361824 through 2131361837, fourteen values for fourteen
     * fields. Its listing order and value order differ at one point: SearchView_MagIcon
     * (2131361836) is listed before Search_DropDown (2131361831) because 'V' (86) sorts before '_'
     * (95).
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131361824;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131361825;
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 2131361826;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131361827;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131361828;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131361829;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131361830;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131361836;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131361831;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131361832;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131361833;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131361834;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131361835;
    public static final int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation = 2131361837;
    /**
     * SettingTheme and ShareDialogAnimation are 2131361959 and 2131361960. These are the values
     * just below TextAppearance_AppCompat's 2131361961, so the three form one unbroken run.
     */
    public static final int SettingTheme = 2131361959;
    public static final int ShareDialogAnimation = 2131361960;
    /**
     * From this field through TextAppearance_AppCompat_Widget_TextView_SpinnerItem, listing order
     * and value order agree. The 42 fields run 2131361961 to 2131362002, so a field's value is
     * 2131361961 plus its position in the run. For example, Body1, one step down, is 2131361962,
     * and Title_Inverse, twenty-seven steps down, is 2131361988.
     */
    public static final int TextAppearance_AppCompat = 2131361961;
    public static final int TextAppearance_AppCompat_Body1 = 2131361962;
    public static final int TextAppearance_AppCompat_Body2 = 2131361963;
    public static final int TextAppearance_AppCompat_Button = 2131361964;
    public static final int TextAppearance_AppCompat_Caption = 2131361965;
    public static final int TextAppearance_AppCompat_Display1 = 2131361966;
    public static final int TextAppearance_AppCompat_Display2 = 2131361967;
    public static final int TextAppearance_AppCompat_Display3 = 2131361968;
    public static final int TextAppearance_AppCompat_Display4 = 2131361969;
    public static final int TextAppearance_AppCompat_Headline = 2131361970;
    public static final int TextAppearance_AppCompat_Inverse = 2131361971;
    public static final int TextAppearance_AppCompat_Large = 2131361972;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131361973;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131361974;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131361975;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131361976;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131361977;
    public static final int TextAppearance_AppCompat_Medium = 2131361978;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131361979;
    public static final int TextAppearance_AppCompat_Menu = 2131361980;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131361981;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131361982;
    public static final int TextAppearance_AppCompat_Small = 2131361983;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131361984;
    public static final int TextAppearance_AppCompat_Subhead = 2131361985;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131361986;
    public static final int TextAppearance_AppCompat_Title = 2131361987;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131361988;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131361989;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131361990;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131361991;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131361992;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131361993;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131361994;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131361995;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131361996;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131361997;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131361998;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131361999;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131362000;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131362001;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131362002;
    /**
     * The TextAppearance_StatusBar_ entries break the run above. They take the low values
     * 2131361819 to 2131361823, sitting just after Platform_V14_AppCompat_Light's 2131361818 in
     * value.
     */
    public static final int TextAppearance_StatusBar_EventContent = 2131361819;
    public static final int TextAppearance_StatusBar_EventContent_Info = 2131361820;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131361821;
    public static final int TextAppearance_StatusBar_EventContent_Time = 2131361822;
    public static final int TextAppearance_StatusBar_EventContent_Title = 2131361823;
    /**
     * These three TextAppearance_Widget_ fields resume the upper run at 2131362003, 2131362004 and
     * 2131362005. That carries on from the 2131362002 held by the last TextAppearance_AppCompat_
     * field.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131362003;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131362004;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131362005;
    /**
     * ThemeOverlay_ is listed before Theme_ because 'O' sorts before '_', yet its values,
     * 2131362020 to 2131362024, come after all fourteen Theme_ values. Those run 2131362006 to
     * 2131362019.
     */
    public static final int ThemeOverlay_AppCompat = 2131362020;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131362021;
    public static final int ThemeOverlay_AppCompat_Dark = 2131362022;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131362023;
    public static final int ThemeOverlay_AppCompat_Light = 2131362024;
    public static final int Theme_AppCompat = 2131362006;
    public static final int Theme_AppCompat_CompactMenu = 2131362007;
    public static final int Theme_AppCompat_Dialog = 2131362008;
    /**
     * Theme_AppCompat_DialogWhenLarge is 2131362011, but it is listed ahead of Dialog_Alert
     * (2131362009) and Dialog_MinWidth (2131362010). That is because 'W' sorts before '_'. The
     * same swap appears in the Light set at the lines below.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2131362011;
    public static final int Theme_AppCompat_Dialog_Alert = 2131362009;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131362010;
    public static final int Theme_AppCompat_Light = 2131362012;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131362013;
    public static final int Theme_AppCompat_Light_Dialog = 2131362014;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131362017;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131362015;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131362016;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131362018;
    public static final int Theme_AppCompat_NoActionBar = 2131362019;
    /**
     * Widget_AppCompat_ starts at 2131362025, one past the last ThemeOverlay_ value. From here the
     * values climb by one in listing order, except for the ButtonBar swap just below.
     */
    public static final int Widget_AppCompat_ActionBar = 2131362025;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131362026;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131362027;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131362028;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131362029;
    public static final int Widget_AppCompat_ActionButton = 2131362030;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131362031;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131362032;
    public static final int Widget_AppCompat_ActionMode = 2131362033;
    public static final int Widget_AppCompat_ActivityChooserView = 2131362034;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131362035;
    public static final int Widget_AppCompat_Button = 2131362036;
    /**
     * ButtonBar (2131362041) and ButtonBar_AlertDialog (2131362042) are listed before
     * Button_Borderless because 'B' sorts before '_'. Their values follow the four Button_
     * entries, 2131362037 to 2131362040, so here too position and number disagree.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131362041;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131362042;
    public static final int Widget_AppCompat_Button_Borderless = 2131362037;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131362038;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131362039;
    public static final int Widget_AppCompat_Button_Small = 2131362040;
    /**
     * From this field to the end of the class, listing order and value order agree. The 71 fields
     * run 2131362043 to 2131362113, so each field equals its predecessor plus one.
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131362043;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131362044;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131362045;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131362046;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131362047;
    public static final int Widget_AppCompat_EditText = 2131362048;
    public static final int Widget_AppCompat_Light_ActionBar = 2131362049;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131362050;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131362051;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131362052;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131362053;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131362054;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131362055;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131362056;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131362057;
    public static final int Widget_AppCompat_Light_ActionButton = 2131362058;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131362059;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131362060;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131362061;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131362062;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131362063;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131362064;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131362065;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131362066;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131362067;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131362068;
    public static final int Widget_AppCompat_Light_SearchView = 2131362069;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131362070;
    public static final int Widget_AppCompat_ListPopupWindow = 2131362071;
    public static final int Widget_AppCompat_ListView = 2131362072;
    public static final int Widget_AppCompat_ListView_DropDown = 2131362073;
    public static final int Widget_AppCompat_ListView_Menu = 2131362074;
    public static final int Widget_AppCompat_PopupMenu = 2131362075;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131362076;
    public static final int Widget_AppCompat_PopupWindow = 2131362077;
    public static final int Widget_AppCompat_ProgressBar = 2131362078;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131362079;
    public static final int Widget_AppCompat_RatingBar = 2131362080;
    public static final int Widget_AppCompat_SearchView = 2131362081;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131362082;
    public static final int Widget_AppCompat_Spinner = 2131362083;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131362084;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131362085;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131362086;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131362087;
    public static final int Widget_AppCompat_Toolbar = 2131362088;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131362089;
    /**
     * The lower-case names come after every upper-case one, since lower-case letters have higher
     * character codes than upper-case letters and '_'. They take the final 24 values, 2131362090
     * to 2131362113.
     */
    public static final int button_style = 2131362090;
    public static final int empty_alert_style = 2131362091;
    public static final int empty_description_style = 2131362092;
    public static final int empty_logo_style = 2131362093;
    public static final int empty_message_style = 2131362094;
    public static final int empty_text_style = 2131362095;
    public static final int header_back_btn_style = 2131362096;
    public static final int header_left_btn_style = 2131362097;
    public static final int header_to_setting_btn_style = 2131362098;
    public static final int no_collection_alert_style = 2131362099;
    public static final int pinned_head_item_text = 2131362100;
    public static final int refresh_btn_style = 2131362101;
    public static final int retry_connection_style = 2131362102;
    public static final int setting_primary_title = 2131362103;
    public static final int setting_secondary_title = 2131362104;
    public static final int share_linear_view = 2131362105;
    /**
     * Of these three related names, the shorter submit_editLineStyle sorts first as a prefix of
     * the next. Both "Style" names precede editLineWithBgStyle because 'S' comes before 'W'. The
     * values follow the same order: 2131362106, 2131362107, 2131362108.
     */
    public static final int submit_editLineStyle = 2131362106;
    public static final int submit_editLineStyle_with_padding = 2131362107;
    public static final int submit_editLineWithBgStyle = 2131362108;
    public static final int summary_author_appearance = 2131362109;
    public static final int summary_content_appearance = 2131362110;
    public static final int summary_date_appearance = 2131362111;
    public static final int summary_title_appearance = 2131362112;
    /**
     * Holds the highest value in the table, 2131362113. A new field inserted with the next
     * integer, 2131362114, would extend the unbroken range. Any value already in use would give
     * two names one number, which the current table does not do.
     */
    public static final int transparent_activity = 2131362113;
}

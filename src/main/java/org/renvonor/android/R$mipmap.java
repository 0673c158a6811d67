/*
 * Holds the integer identifiers of the app's mipmap images, one constant per image, so other code
 * can hand a number to Android resource calls instead of looking an image up by name. Each value
 * follows the standard Android resource layout: the top byte 0x7f marks the app's own package, the
 * next byte 0x03 is the type index every field here shares, and the low 16 bits are the entry
 * index. Entry indices run from 0x0000 to 0x0090 in name order, one per field, with no gap and no
 * repeat. Since the fields are compile-time constants, Java copies their values into each class
 * that reads them, so those classes see a changed value only once they are rebuilt.
 */
package org.renvonor.android;

/**
 * Declared final and given only static constants, so it carries no per-instance state and no
 * subclass can add entries under the same type.
 */
public final class R$mipmap {
    /**
     * Entry index 0x0000: the name that sorts first takes the lowest value, and each later field
     * is one higher than the field above it.
     */
    public static final int about_daxiang_logo=0x7f030000;
    public static final int about_icon=0x7f030001;
    /**
     * about_icon_down directly follows about_icon at 0x02 because a _down suffix sorts right after
     * its shorter base name; every base and _down pair below is adjacent in the same way, for
     * example set_icon at 0x77 and set_icon_down at 0x78.
     */
    public static final int about_icon_down=0x7f030002;
    public static final int activity_content_bg=0x7f030003;
    public static final int app_icon=0x7f030004;
    public static final int article_collection_down=0x7f030005;
    public static final int article_logo=0x7f030006;
    public static final int avatar_bg=0x7f030007;
    public static final int btn_sort_icon=0x7f030008;
    public static final int btn_sort_icon_down=0x7f030009;
    public static final int copyright=0x7f03000a;
    public static final int daxiang_icon_gray=0x7f03000b;
    public static final int daxiang_icon_gray_down=0x7f03000c;
    public static final int developer_logo_smartisan=0x7f03000d;
    public static final int end_separator=0x7f03000e;
    public static final int home_page_logo=0x7f03000f;
    public static final int icon_empty_collection=0x7f030010;
    public static final int icon_empty_search=0x7f030011;
    public static final int item_arrow=0x7f030012;
    public static final int item_arrow_down=0x7f030013;
    public static final int logo=0x7f030014;
    public static final int mail_icon=0x7f030015;
    public static final int note_icon_gray=0x7f030016;
    public static final int note_icon_gray_down=0x7f030017;
    /**
     * The 85 animation frames take the contiguous range 0x18 to 0x6c, so frame n has value
     * 0x7f030017 + n; frame 10 is 0x7f030017 + 10 = 0x7f030021. The two-digit numbering keeps name
     * order equal to frame order, since _09 sorts before _10.
     */
    public static final int pull_refresh_anim_01=0x7f030018;
    public static final int pull_refresh_anim_02=0x7f030019;
    public static final int pull_refresh_anim_03=0x7f03001a;
    public static final int pull_refresh_anim_04=0x7f03001b;
    public static final int pull_refresh_anim_05=0x7f03001c;
    public static final int pull_refresh_anim_06=0x7f03001d;
    public static final int pull_refresh_anim_07=0x7f03001e;
    public static final int pull_refresh_anim_08=0x7f03001f;
    public static final int pull_refresh_anim_09=0x7f030020;
    public static final int pull_refresh_anim_10=0x7f030021;
    public static final int pull_refresh_anim_11=0x7f030022;
    public static final int pull_refresh_anim_12=0x7f030023;
    public static final int pull_refresh_anim_13=0x7f030024;
    public static final int pull_refresh_anim_14=0x7f030025;
    public static final int pull_refresh_anim_15=0x7f030026;
    public static final int pull_refresh_anim_16=0x7f030027;
    public static final int pull_refresh_anim_17=0x7f030028;
    public static final int pull_refresh_anim_18=0x7f030029;
    public static final int pull_refresh_anim_19=0x7f03002a;
    public static final int pull_refresh_anim_20=0x7f03002b;
    public static final int pull_refresh_anim_21=0x7f03002c;
    public static final int pull_refresh_anim_22=0x7f03002d;
    public static final int pull_refresh_anim_23=0x7f03002e;
    public static final int pull_refresh_anim_24=0x7f03002f;
    public static final int pull_refresh_anim_25=0x7f030030;
    public static final int pull_refresh_anim_26=0x7f030031;
    public static final int pull_refresh_anim_27=0x7f030032;
    public static final int pull_refresh_anim_28=0x7f030033;
    public static final int pull_refresh_anim_29=0x7f030034;
    public static final int pull_refresh_anim_30=0x7f030035;
    public static final int pull_refresh_anim_31=0x7f030036;
    public static final int pull_refresh_anim_32=0x7f030037;
    public static final int pull_refresh_anim_33=0x7f030038;
    public static final int pull_refresh_anim_34=0x7f030039;
    public static final int pull_refresh_anim_35=0x7f03003a;
    public static final int pull_refresh_anim_36=0x7f03003b;
    public static final int pull_refresh_anim_37=0x7f03003c;
    public static final int pull_refresh_anim_38=0x7f03003d;
    public static final int pull_refresh_anim_39=0x7f03003e;
    public static final int pull_refresh_anim_40=0x7f03003f;
    public static final int pull_refresh_anim_41=0x7f030040;
    public static final int pull_refresh_anim_42=0x7f030041;
    public static final int pull_refresh_anim_43=0x7f030042;
    public static final int pull_refresh_anim_44=0x7f030043;
    public static final int pull_refresh_anim_45=0x7f030044;
    public static final int pull_refresh_anim_46=0x7f030045;
    public static final int pull_refresh_anim_47=0x7f030046;
    public static final int pull_refresh_anim_48=0x7f030047;
    public static final int pull_refresh_anim_49=0x7f030048;
    public static final int pull_refresh_anim_50=0x7f030049;
    public static final int pull_refresh_anim_51=0x7f03004a;
    public static final int pull_refresh_anim_52=0x7f03004b;
    public static final int pull_refresh_anim_53=0x7f03004c;
    public static final int pull_refresh_anim_54=0x7f03004d;
    public static final int pull_refresh_anim_55=0x7f03004e;
    public static final int pull_refresh_anim_56=0x7f03004f;
    public static final int pull_refresh_anim_57=0x7f030050;
    public static final int pull_refresh_anim_58=0x7f030051;
    public static final int pull_refresh_anim_59=0x7f030052;
    public static final int pull_refresh_anim_60=0x7f030053;
    public static final int pull_refresh_anim_61=0x7f030054;
    public static final int pull_refresh_anim_62=0x7f030055;
    public static final int pull_refresh_anim_63=0x7f030056;
    public static final int pull_refresh_anim_64=0x7f030057;
    public static final int pull_refresh_anim_65=0x7f030058;
    public static final int pull_refresh_anim_66=0x7f030059;
    public static final int pull_refresh_anim_67=0x7f03005a;
    public static final int pull_refresh_anim_68=0x7f03005b;
    public static final int pull_refresh_anim_69=0x7f03005c;
    public static final int pull_refresh_anim_70=0x7f03005d;
    public static final int pull_refresh_anim_71=0x7f03005e;
    public static final int pull_refresh_anim_72=0x7f03005f;
    public static final int pull_refresh_anim_73=0x7f030060;
    public static final int pull_refresh_anim_74=0x7f030061;
    public static final int pull_refresh_anim_75=0x7f030062;
    public static final int pull_refresh_anim_76=0x7f030063;
    public static final int pull_refresh_anim_77=0x7f030064;
    public static final int pull_refresh_anim_78=0x7f030065;
    public static final int pull_refresh_anim_79=0x7f030066;
    public static final int pull_refresh_anim_80=0x7f030067;
    public static final int pull_refresh_anim_81=0x7f030068;
    public static final int pull_refresh_anim_82=0x7f030069;
    public static final int pull_refresh_anim_83=0x7f03006a;
    public static final int pull_refresh_anim_84=0x7f03006b;
    public static final int pull_refresh_anim_85=0x7f03006c;
    /**
     * Takes 0x6d, the value right after the final animation frame at 0x6c, because search_ sorts
     * after pull_.
     */
    public static final int search_delete=0x7f03006d;
    public static final int search_delete_down=0x7f03006e;
    /**
     * The searchbar_ names come after search_delete_down, since the underscore after search sorts
     * before the letter b.
     */
    public static final int searchbar_shadow=0x7f03006f;
    public static final int searchbar_sort_normal=0x7f030070;
    public static final int searchbar_sort_pressed=0x7f030071;
    /**
     * The five set_developer_ entries take 0x72 to 0x76 and come before set_icon because, after
     * the shared set_, the letter d sorts before i.
     */
    public static final int set_developer_calendar=0x7f030072;
    public static final int set_developer_clock=0x7f030073;
    public static final int set_developer_cloud=0x7f030074;
    public static final int set_developer_mail=0x7f030075;
    public static final int set_developer_notes=0x7f030076;
    public static final int set_icon=0x7f030077;
    public static final int set_icon_down=0x7f030078;
    /**
     * setting_bg at 0x79 follows set_icon_down at 0x78, as set_ sorts before sett.
     */
    public static final int setting_bg=0x7f030079;
    public static final int setting_icon=0x7f03007a;
    public static final int setting_icon_down=0x7f03007b;
    public static final int share_icon=0x7f03007c;
    public static final int share_icon_down=0x7f03007d;
    public static final int share_icon_gray=0x7f03007e;
    public static final int share_icon_gray_down=0x7f03007f;
    public static final int smartisan_icon=0x7f030080;
    public static final int smartisan_icon_gray=0x7f030081;
    public static final int smartisan_icon_gray_down=0x7f030082;
    public static final int sort_icon_check=0x7f030083;
    public static final int sort_icon_collection=0x7f030084;
    public static final int sort_icon_normal=0x7f030085;
    /**
     * The three spinner variants sit at 0x86, 0x87 and 0x88; the plain name comes first because it
     * is a prefix of the other two, and _dark sorts before _light.
     */
    public static final int spinner_76_outer_smartisanos=0x7f030086;
    public static final int spinner_76_outer_smartisanos_dark=0x7f030087;
    public static final int spinner_76_outer_smartisanos_light=0x7f030088;
    public static final int splash_background=0x7f030089;
    public static final int splash_logo=0x7f03008a;
    public static final int titlebar=0x7f03008b;
    public static final int titlebar_shadow=0x7f03008c;
    public static final int update_icon_gray=0x7f03008d;
    public static final int update_icon_gray_down=0x7f03008e;
    public static final int wechat_icon=0x7f03008f;
    /**
     * Final entry at index 0x90, which is 144, so the class defines 145 mipmap constants.
     */
    public static final int weibo_icon=0x7f030090;
}

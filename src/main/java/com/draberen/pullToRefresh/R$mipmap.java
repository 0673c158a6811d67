/*
 * Lists 85 mipmap resource IDs for numbered animation frames, one inline compile-time constant per
 * frame, plus an empty constructor. Frame numbers carry two digits with a leading zero, so the
 * names sort in frame order. The IDs rise by one with each frame, and the class holds no state, so
 * no order of calls matters.
 */
package com.draberen.pullToRefresh;

public final class R$mipmap
{
    /**
     * Frame n has the ID 2130903063 + n: frame 01 gives 2130903064, and frame 85 gives 2130903148
     * on the last line below.
     */
    public static final int pull_refresh_anim_01 = 2130903064;
    public static final int pull_refresh_anim_02 = 2130903065;
    public static final int pull_refresh_anim_03 = 2130903066;
    public static final int pull_refresh_anim_04 = 2130903067;
    public static final int pull_refresh_anim_05 = 2130903068;
    public static final int pull_refresh_anim_06 = 2130903069;
    public static final int pull_refresh_anim_07 = 2130903070;
    public static final int pull_refresh_anim_08 = 2130903071;
    public static final int pull_refresh_anim_09 = 2130903072;
    /**
     * A check of the rule: frame 10 is 2130903063 + 10 = 2130903073.
     */
    public static final int pull_refresh_anim_10 = 2130903073;
    public static final int pull_refresh_anim_11 = 2130903074;
    public static final int pull_refresh_anim_12 = 2130903075;
    public static final int pull_refresh_anim_13 = 2130903076;
    public static final int pull_refresh_anim_14 = 2130903077;
    public static final int pull_refresh_anim_15 = 2130903078;
    public static final int pull_refresh_anim_16 = 2130903079;
    public static final int pull_refresh_anim_17 = 2130903080;
    public static final int pull_refresh_anim_18 = 2130903081;
    public static final int pull_refresh_anim_19 = 2130903082;
    public static final int pull_refresh_anim_20 = 2130903083;
    /**
     * Because these values are compile-time constants, a class that reads pull_refresh_anim_21
     * keeps its own copy of 2130903084, so an edit here only reaches that class once it is
     * recompiled.
     */
    public static final int pull_refresh_anim_21 = 2130903084;
    public static final int pull_refresh_anim_22 = 2130903085;
    public static final int pull_refresh_anim_23 = 2130903086;
    public static final int pull_refresh_anim_24 = 2130903087;
    public static final int pull_refresh_anim_25 = 2130903088;
    public static final int pull_refresh_anim_26 = 2130903089;
    public static final int pull_refresh_anim_27 = 2130903090;
    public static final int pull_refresh_anim_28 = 2130903091;
    public static final int pull_refresh_anim_29 = 2130903092;
    public static final int pull_refresh_anim_30 = 2130903093;
    public static final int pull_refresh_anim_31 = 2130903094;
    public static final int pull_refresh_anim_32 = 2130903095;
    public static final int pull_refresh_anim_33 = 2130903096;
    public static final int pull_refresh_anim_34 = 2130903097;
    public static final int pull_refresh_anim_35 = 2130903098;
    public static final int pull_refresh_anim_36 = 2130903099;
    public static final int pull_refresh_anim_37 = 2130903100;
    public static final int pull_refresh_anim_38 = 2130903101;
    public static final int pull_refresh_anim_39 = 2130903102;
    public static final int pull_refresh_anim_40 = 2130903103;
    public static final int pull_refresh_anim_41 = 2130903104;
    public static final int pull_refresh_anim_42 = 2130903105;
    public static final int pull_refresh_anim_43 = 2130903106;
    public static final int pull_refresh_anim_44 = 2130903107;
    public static final int pull_refresh_anim_45 = 2130903108;
    public static final int pull_refresh_anim_46 = 2130903109;
    public static final int pull_refresh_anim_47 = 2130903110;
    public static final int pull_refresh_anim_48 = 2130903111;
    public static final int pull_refresh_anim_49 = 2130903112;
    /**
     * The run has no gaps anywhere: 2130903113 here is 2130903063 + 50, as the rule predicts.
     */
    public static final int pull_refresh_anim_50 = 2130903113;
    public static final int pull_refresh_anim_51 = 2130903114;
    public static final int pull_refresh_anim_52 = 2130903115;
    public static final int pull_refresh_anim_53 = 2130903116;
    public static final int pull_refresh_anim_54 = 2130903117;
    public static final int pull_refresh_anim_55 = 2130903118;
    public static final int pull_refresh_anim_56 = 2130903119;
    public static final int pull_refresh_anim_57 = 2130903120;
    public static final int pull_refresh_anim_58 = 2130903121;
    public static final int pull_refresh_anim_59 = 2130903122;
    public static final int pull_refresh_anim_60 = 2130903123;
    public static final int pull_refresh_anim_61 = 2130903124;
    public static final int pull_refresh_anim_62 = 2130903125;
    public static final int pull_refresh_anim_63 = 2130903126;
    public static final int pull_refresh_anim_64 = 2130903127;
    public static final int pull_refresh_anim_65 = 2130903128;
    public static final int pull_refresh_anim_66 = 2130903129;
    public static final int pull_refresh_anim_67 = 2130903130;
    public static final int pull_refresh_anim_68 = 2130903131;
    public static final int pull_refresh_anim_69 = 2130903132;
    public static final int pull_refresh_anim_70 = 2130903133;
    public static final int pull_refresh_anim_71 = 2130903134;
    public static final int pull_refresh_anim_72 = 2130903135;
    public static final int pull_refresh_anim_73 = 2130903136;
    public static final int pull_refresh_anim_74 = 2130903137;
    public static final int pull_refresh_anim_75 = 2130903138;
    public static final int pull_refresh_anim_76 = 2130903139;
    public static final int pull_refresh_anim_77 = 2130903140;
    public static final int pull_refresh_anim_78 = 2130903141;
    public static final int pull_refresh_anim_79 = 2130903142;
    public static final int pull_refresh_anim_80 = 2130903143;
    public static final int pull_refresh_anim_81 = 2130903144;
    public static final int pull_refresh_anim_82 = 2130903145;
    public static final int pull_refresh_anim_83 = 2130903146;
    public static final int pull_refresh_anim_84 = 2130903147;
    /**
     * This is the last frame. A loop over n from 1 to 85 that builds 2130903063 + n stays within
     * the IDs defined here, while n = 86 gives 2130903149, which no field in this class holds.
     */
    public static final int pull_refresh_anim_85 = 2130903148;

    /**
     * An instance carries no state; every use goes through the static fields.
     */
    public R$mipmap()
    {
    }
}

/*
 * Constant groups for ad brands, placements, display styles, show and exposure rules, exposure
 * thresholds, handler message codes and delays, and fixed list positions, all implicitly public
 * static final as interface fields. Each nested interface is its own code space, so equal numbers
 * in different groups do not clash.
 */
package net.kd.libraryad.data;

/**
 * 广告信息。
 */
public interface Ads {

    interface Js{
        /**
         * A prefix string; any name built from it starts with these characters.
         */
        String Interface_Name_Pre="kdadsdk";
    }

    /**
     * Brand codes are consecutive from 0 through 2.
     */
    interface Brand {
        int Kd=0;
        int Hub=1;
        int Open=2;
    }

    /**
     * Placement codes run from 0 through 10 with no gaps, with 0 as the default placement.
     */
    interface Ad {
        /**
         默认。
         */
        int Default=0;
        int Splash=1;
        /**
         全局弹窗。
         */
        int Global_Dialog=2;
        int Home_Window=3;
        /**
         全列表。
         */
        int Full_Column=4;
        int Loop=5;
        int List=6;
        int Article_Center=7;
        int Article_Last=8;
        int Reward_Video=9;
        int Search=10;
    }

    /**
     * The style codes are not in declaration order: three small pictures is 3, while the custom
     * big picture is 4.
     */
    interface Style {
        /**
         * 单张小图。
         */
        int Single_Small_Pic=1;
        /**
         * 大图。
         */
        int One_Big_Pic=2;
        /**
         * 大图。
         */
        int One_Big_Pic_Custom=4;
        /**
         * 三张小图。
         */
        int Three_Small_Pic=3;

        /**
         * 封面图高宽比。
         */
        float Cover_Radio=0.688f;
    }

    /**
     * Show and exposure rules are separate code sets, so Show_Visible_Change and
     * Exposure_Visible_Change share the value 0 without meaning the same rule.
     */
    interface Rule{
        int Show_Visible_Change=0;
        int Show_Cold_Launch=1;
        int Exposure_Visible_Change=0;
        int Exposure_Cold_Launch=1;
        int Exposure_Hot_Launch=2;
        int Exposure_Ad_Id_Change=3;
    }

    interface Exposure{
        /**
         * Act显示到界面可以选择上报曝光一个最小的时间周期[毫秒]。
         */
        long Min_Time_Exposure=1000;
        /**
         * 广告条曝光比率。[返回显示广告条宽度对宽度]。
         */
        float Min_Exposure_Percent=0.6f;
        /**
         * 每次Act显示到界面可以选择上报曝光的一个最小时间周期[毫秒]。
         */
        long Min_Delay_Check_Exposure=100;
    }

    interface Handler{
        int Show_View=45625;
        int Attch_View=45624;
        int Time_Out=45623;
        /**
         * The message codes are four distinct values, so a handler can tell them apart by the
         * message's code.
         */
        int Exposure_Check=354321;
        /**
         * 广告最新一度时间延迟执行[毫秒]。
         */
        int Time_Hanler_Delay=1000;
        long Time_Check_Load_Hanler_Delay=500;
        long Time_Check_Skip_Hanler_Delay=750;
        /**
         * 时间滞后重新刷新最新布局[毫秒]。
         */
        long Time_Delay_Update_Layout=1000*5;
    }

    interface Position{
        /**
         * List positions in ascending order. The gap is 4 up to 15 and then 5 up to 20.
         */
        int[] Ad_List={3,7,11,15,20};
        int[] Ad_Article_Center={0,1};
    }

}

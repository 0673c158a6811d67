/*
 * Plain holder of four public animation resource ids; ActivityAnimateUtil reads only enterAnim and
 * exitAnim.
 */
package org.renvonor.android.util;

public class AnimationBean {
    public AnimationBean(int enterAnim, int exitAnim, int requestEnterAnim, int requestExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.requestEnterAnim = requestEnterAnim;
        this.requestExitAnim = requestExitAnim;
    }

    public int enterAnim; //进入动画
    public int exitAnim; //退出动画
    public int requestEnterAnim; //请求详情页的进入动画
    public int requestExitAnim; //请求详情页的退出动画
}

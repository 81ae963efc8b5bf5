/*
 * Holds the fixed option labels for the appointment screens and a lookup from each theme label to
 * its drawable resources. THEMES_MAP is filled once, when the class loads, by anonymous subclasses
 * whose initializer blocks call put and assign the ThemeInfo fields. Its keys are exactly the five
 * THEMES labels, so code that needs a stable order should walk THEMES, because a HashMap keeps no
 * order.
 */
package com.daltetia.social.yuehui;

import java.util.HashMap;

/**
 * 这个类作为约会模块的各种变量列表的集合
 */
public class AppointmentConfig {
    public static final String[] appointmentType = {"我买单", "求请客", "AA"};
    public static final String[] hasFriends = {"不允许", "允许"};
    /**
     * These are the five THEMES entries plus a leading "不限". Looking that label up in THEMES_MAP
     * yields null, because it has no entry there.
     */
    public static final String[] appointmentContent = {"不限", "吃饭", "看电影", "唱歌", "出行", "运动"};
    public static final String[] appointmentdate = {"不限", "今天", "明天", "一周内", "一个月内"};
    public static final String[] THEMES = {"吃饭", "看电影", "唱歌", "出行", "运动"};
    /**
     * Double-brace initialization: the outer block runs put on this HashMap subclass, and each
     * inner block sets the new ThemeInfo's name to the same label as its key.
     */
    public static final HashMap<String, ThemeInfo> THEMES_MAP = new HashMap<String, ThemeInfo>() {
        {
            put("吃饭", new ThemeInfo() {
                {
                    name = "吃饭";
                    iconId = R.drawable.yh_bt_cfs_h;
                    pointId = R.drawable.yh_ic_orange;
                    bgId = R.drawable.btn_cf_selector;
                }
            });
            put("看电影", new ThemeInfo() {
                {
                    name = "看电影";
                    iconId = R.drawable.yh_bt_kdys_h;
                    pointId = R.drawable.yh_ic_blue;
                    bgId = R.drawable.btn_kdy_selector;
                }
            });
            put("唱歌", new ThemeInfo() {
                {
                    name = "唱歌";
                    iconId = R.drawable.yh_bt_cgs_h;
                    pointId = R.drawable.yh_ic_red;
                    bgId = R.drawable.btn_cg_selector;
                }
            });
            put("出行", new ThemeInfo() {
                {
                    name = "出行";
                    iconId = R.drawable.yh_bt_cxs_h;
                    pointId = R.drawable.yh_ic_yellow;
                    bgId = R.drawable.btn_cx_selector;
                }
            });
            put("运动", new ThemeInfo() {
                {
                    name = "运动";
                    iconId = R.drawable.yh_bt_yds_h;
                    pointId = R.drawable.yh_ic_green;
                    bgId = R.drawable.btn_yd_selector;
                }
            });
        }
    };
}

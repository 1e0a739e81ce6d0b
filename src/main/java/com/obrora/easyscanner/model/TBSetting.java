/*
 * Keeps the settings for a text board. Each field is read from stored preferences, with a default,
 * when the object is built. Callers then change the public fields directly, and save writes all
 * five fields back under the same keys.
 */
package com.obrora.easyscanner.model;

import android.graphics.Color;

import com.obrora.modbase.utils.SPHelperUtils;

public class TBSetting {
    static final String TBSetting_BgColor_Key="TBSetting_BgColor_Key";
    static final String TBSetting_TextColor_Key="TBSetting_TextColor_Key";
    static final String TBSetting_Text_Key="TBSetting_Text_Key";

    static final String TBSetting_DisplayMode_Key="TBSetting_DisplayMode_Key";
    static final String TBSetting_MarqueeSpeed_Key="TBSetting_MarqueeSpeed_Key";
    public static final int DisplayMode_Normal=0;
    public static final int DisplayMode_Marquee=1;

    /**
     * Defaults apply only when a key has never been saved: white background, black text,
     * DisplayMode_Normal, and marquee speed 2.
     */
    public int bgColor= SPHelperUtils.getInt(TBSetting_BgColor_Key, Color.WHITE);
    public int textColor=SPHelperUtils.getInt(TBSetting_TextColor_Key, Color.BLACK);
    public String text= SPHelperUtils.getString(TBSetting_Text_Key,"点击屏幕设置修改文字");
    //0 正常显示， 1滚动显示
    public int displayMode=SPHelperUtils.getInt(TBSetting_DisplayMode_Key, DisplayMode_Normal);

    public int marqueespeed=SPHelperUtils.getInt(TBSetting_MarqueeSpeed_Key, 2);

    //设置完，需要保持到sharepreference中
    public void save(){
        // Each field is written under the key it was loaded from, so a TBSetting created later
        // starts from these saved values.
        SPHelperUtils.save(TBSetting_BgColor_Key,bgColor);
        SPHelperUtils.save(TBSetting_TextColor_Key,textColor);
        SPHelperUtils.save(TBSetting_Text_Key,text);
        SPHelperUtils.save(TBSetting_DisplayMode_Key,displayMode);
        SPHelperUtils.save(TBSetting_MarqueeSpeed_Key,marqueespeed);
    }
}

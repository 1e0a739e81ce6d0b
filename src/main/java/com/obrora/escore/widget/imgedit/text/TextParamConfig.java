/*
 * Holds the settings for one text object: style, alignment, text and background colours, padding,
 * size and whether it can be deleted. Styles are kept as an int bit mask that is read and changed
 * through the style methods.
 */
package com.obrora.escore.widget.imgedit.text;

import com.obrora.escore.widget.imgedit.ColorWithAlpha;
import com.obrora.escore.widget.imgedit.CommonUtils;

public class TextParamConfig {
    public TextStyle textStyle = TextStyle.TS_NORMAL;
    /**
     * The initializer runs before any constructor body, so this starts at TS_NORMAL's value 1. The
     * style methods change only this mask, never textStyle.
     */
    public int curTextStyle = textStyle.value;
    public TextAlignType alignType = TextAlignType.ETAT_CENTER;
    public ColorWithAlpha textColor = new ColorWithAlpha();
    public TextBgType bgType = TextBgType.TBT_NONE;
    public ColorWithAlpha bgColor = new ColorWithAlpha();
    public int textBackPadding = 16;
    public int textSize = CommonUtils.getDefaultTextSize();
    public boolean isCanDelete = true;

    public TextParamConfig(){

    }
    /**
     * Builds new ColorWithAlpha objects from the other config's colours instead of sharing its
     * references; the other fields are enums and primitives.
     */
    public TextParamConfig(TextParamConfig otherConfig){
        this.textColor = new ColorWithAlpha(otherConfig.textColor);
        this.textSize = otherConfig.textSize;
        this.textStyle = otherConfig.textStyle;
        this.alignType = otherConfig.alignType;
        this.curTextStyle = otherConfig.curTextStyle;
        this.bgType = otherConfig.bgType;
        this.bgColor = new ColorWithAlpha(otherConfig.bgColor);
        this.textBackPadding = otherConfig.textBackPadding;
        this.isCanDelete = otherConfig.isCanDelete;
    }
    public TextParamConfig(ColorWithAlpha textColor){
        this.textColor = textColor;
    }

    /**
     * curTextStyle was already set to 1 from TS_NORMAL by its initializer, and this constructor
     * leaves it unchanged.
     */
    public TextParamConfig(TextStyle textStyle, ColorWithAlpha textColor){
        this.textStyle = textStyle;
        this.textColor = textColor;
    }

    public boolean hasStyle(TextStyle style){
        // True only if every bit of the flag is set. With a mask of 3 (normal and bold), asking
        // for TS_BOLD gives 3&2=2, which is true.
        return (this.curTextStyle&style.value)==style.value;
    }

    public void addStyle(TextStyle style){
        this.curTextStyle = this.curTextStyle | style.value;
    }

    public void removeStyle(TextStyle style){
        // Clears only this flag's bit. With a mask of 3, removing TS_BOLD gives 3&~2=1.
        this.curTextStyle = this.curTextStyle &~style.value;
    }

    public void setAlignType(TextAlignType alignType){
        this.alignType = alignType;
    }

    public TextAlignType getAlignType(){
        return alignType;
    }
}

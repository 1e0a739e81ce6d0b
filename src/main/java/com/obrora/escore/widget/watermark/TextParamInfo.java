/*
 * Holds the style and color that TextObject applies to its paint, defaulting to normal style and
 * black.
 */
package com.obrora.escore.widget.watermark;

import android.graphics.Color;

public class TextParamInfo {
    public ETextStyle textStyle = ETextStyle.TS_NORMAL;
    public int textColor = Color.BLACK;

    public TextParamInfo(){}

    public TextParamInfo(ETextStyle textStyle, int textColor) {
        this.textStyle = textStyle;
        this.textColor = textColor;
    }
}

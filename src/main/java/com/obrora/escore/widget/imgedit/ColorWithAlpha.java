/*
 * Keeps an RGB color and a separate 0–255 alpha, opaque black by default, and recombines them in
 * getRealColor.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Color;

public class ColorWithAlpha {

    public int color = Color.BLACK;
    public int alpha = 255;

    public ColorWithAlpha(){}

    public ColorWithAlpha(int rgb){
        this.color = rgb;
    }

    public ColorWithAlpha(int rgb, int alpha){
        this.color = rgb;
        this.alpha = alpha;
    }

    /**
     * When isArageb is true the ARGB value is split: 0x80FF0000 gives alpha 128 and color
     * 0xFFFF0000; otherwise the value is stored as is and alpha stays 255.
     */
    public ColorWithAlpha(int colorWithAlpha, boolean isArageb){
        if(isArageb){
            alpha = Color.alpha(colorWithAlpha);
            color = 0xFF000000 | ((0x00FFFFFF) &colorWithAlpha);
        }else{
            color = colorWithAlpha;
        }
    }

    public ColorWithAlpha(ColorWithAlpha color){
        this.color = color.color;
        this.alpha = color.alpha;
    }

    public void setColor(int rgb){
        color = rgb;
    }

    public int getColor(){
        return color;
    }

    public int getAlpha(){
        return alpha;
    }

    /**
     * The result's top byte is color's alpha byte ANDed with alpha; with an opaque color and alpha
     * 128 it is 0x80 followed by the RGB bytes.
     */
    public int getRealColor(){
        return color & (alpha<<24 | 0xFFFFFF);
    }

    public void setAlpha(int alpha){
        this.alpha = alpha;
    }
}

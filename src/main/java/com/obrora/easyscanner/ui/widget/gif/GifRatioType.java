/*
 * A width-to-height ratio used for fixed GIF aspect ratios, with preset constants and an equals
 * that compares both numbers.
 */
package com.obrora.easyscanner.ui.widget.gif;

//GIF的固定宽高比例
public class GifRatioType {
    /**
     * EGRT_ORIGIN holds 1:1 like EGRT_1_1, so equals returns true between the two.
     */
    public static GifRatioType EGRT_ORIGIN = new GifRatioType(1,1);

    public static final GifRatioType EGRT_1_1 = new GifRatioType(1, 1);
    public static final GifRatioType EGRT_4_3 = new GifRatioType(4, 3);
    public static final GifRatioType EGRT_3_4 = new GifRatioType(3, 4);
    public static final GifRatioType EGRT_16_9 = new GifRatioType(16, 9);
    public static final GifRatioType EGRT_9_16 = new GifRatioType(9, 16);
    public static final GifRatioType EGRT_3_2 = new GifRatioType(3, 2);
    public static final GifRatioType EGRT_2_3 = new GifRatioType(2, 3);

    public GifRatioType(int width, int height) {
        this.width = width;
        this.height = height;
    }
    //宽高都大于0时比例有效
    public boolean isValid(){
        // A zero or negative side makes the ratio invalid; for example, new GifRatioType(4, 0)
        // returns false.
        return width > 0 && height > 0;
    }
    int width = 0;
    int height = 0;
    //比例对比判断
    @Override
    public boolean equals(Object obj) {
        // Compares the raw width and height, not the reduced ratio, so 2:2 is not equal to 1:1.
        if(obj instanceof GifRatioType){
            GifRatioType other = (GifRatioType)obj;
            if(other.width == this.width && other.height == this.height){
                return true;
            }
        }
        return false;
    }
}

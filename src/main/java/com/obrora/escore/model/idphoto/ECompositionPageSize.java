/*
 * Page sizes in pixels, width then height, used as canvas dimensions for composed photo sheets.
 */
package com.obrora.escore.model.idphoto;

import android.util.Size;

/*
拼版尺寸
 */
public enum ECompositionPageSize {
    ECPS_SixInch(new Size(1770, 2478)),
    ECPS_A4(new Size(2480, 3508)),
    ECPS_7Cun(new Size(2065,2891)),
    ECPS_A6(new Size(1240,1748))
    ;

    public Size size = null;

    ECompositionPageSize(Size size){
        this.size = size;
    }
}

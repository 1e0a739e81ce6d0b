package com.obrora.escore.model.image;

/**
 * Where the logo is placed on the image.
 */
public enum ELogoPos {
    ELP_CENTER,//在图像中心
    ELP_LT,//图像左上角
    ELP_RT,//图像右上角
    ELP_LB,//图像左下角
    ELP_RB,//图像右下角
}

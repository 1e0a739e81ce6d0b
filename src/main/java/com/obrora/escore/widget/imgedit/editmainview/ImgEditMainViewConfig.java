/*
 * Holds the options an ImgEditMainView reads: context, shared ImageEditContext, text input view
 * and feature flags. The three setters return this so calls can be chained; the show flags have no
 * setters and are set directly. isApplyWhenUnselected is handed to the mosaic helper.
 */
package com.obrora.escore.widget.imgedit.editmainview;

import android.content.Context;

import com.obrora.escore.widget.imgedit.ImageEditContext;

public class ImgEditMainViewConfig {
    public Context context;

    //是否切换到其他编辑类型时应用当前的修改.
    public boolean isApplyWhenUnselected = false;

    /**
     * Copied into the ImageEditContext by the ImgEditMainView constructor, so changing it after
     * construction does not reach that context.
     */
    public boolean canEditSavedObject = false;

    public boolean initWithGraffiti = false;

    public TextInputView textInputView;

    public ImageEditContext imageEditContext;

    public boolean showText = true;
    public boolean showPaint = true;
    public boolean showMosica = true;
    public boolean showCrop = true;
    public boolean showRotate = true;

    public ImgEditMainViewConfig(Context cx, ImageEditContext iec, TextInputView tt) {
        context = cx;
        imageEditContext = iec;
        textInputView = tt;
    }

    public ImgEditMainViewConfig setApplyWhenUnselected(boolean applyWhenUnselected) {
        isApplyWhenUnselected = applyWhenUnselected;
        return this;
    }

    public ImgEditMainViewConfig setCanEditSavedObject(boolean canEditSavedObject) {
        this.canEditSavedObject = canEditSavedObject;
        return this;
    }

    public ImgEditMainViewConfig setInitWithGraffiti(boolean initWithGraffiti) {
        this.initWithGraffiti = initWithGraffiti;
        return this;
    }
}

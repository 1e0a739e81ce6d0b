/*
 * Base class for overlays drawn over a displayed image. Subclasses set themselves up in initView,
 * which every constructor calls. They react in onNewImg, which runs after setBackImgViewInfo has
 * stored the image matrix and mapped the image's bounds into view coordinates.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

public abstract class OverlayViewBase extends View {
    Matrix imgMatrix = null;
    RectF backImagRect = null;
    public OverlayViewBase(Context context) {
        super(context);
        initView();
    }

    public OverlayViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OverlayViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OverlayViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Called from the superclass constructors, so the subclass's field initialisers have not yet
     * run when it executes.
     */
    protected  abstract void  initView() ;

    abstract void onNewImg() ;

    public void  setBackImgViewInfo(Matrix imgMatrix, int imgWidth, int imgHeight ){
        this.imgMatrix = imgMatrix;
        // imgMatrix must be non-null because mapRect is called on it, and onNewImg runs only after
        // both fields are set.
        this.backImagRect = new RectF(0, 0, imgWidth, imgHeight);
        this.imgMatrix.mapRect(this.backImagRect);
        onNewImg();
    }
}

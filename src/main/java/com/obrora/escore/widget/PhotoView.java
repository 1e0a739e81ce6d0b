/*
 * A FrameLayout that shows a bitmap in an ImageView and can stack an OverlayViewBase on top of it.
 * setBitmap sets the image, then posts a task that passes the ImageView's matrix and the
 * drawable's intrinsic size to the overlay. With these the overlay can map the image bounds into
 * view coordinates.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

public class PhotoView extends FrameLayout {
    public static  String TAG =PhotoView.class.getSimpleName() ;
    ImageView imageView ;
    OverlayView overlayView;
    OverlayViewBase overlayViewBase;
    public PhotoView(Context context) {
        super(context);
        initView();
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
         initView();
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

   void initView(){
       imageView = new ImageView(getContext());
       this.addView(imageView);
   }

    public void setBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);

        // The hand-off runs later on the UI thread through this view's message queue instead of
        // inside setBitmap.
        this.post(new Runnable() {
            @Override
            public void run() {
                if(overlayViewBase != null){
                    overlayViewBase.setBackImgViewInfo(imageView.getImageMatrix(),
                            imageView.getDrawable().getIntrinsicWidth(),
                            imageView.getDrawable().getIntrinsicHeight());
                }
            }
        });
    }


    public OverlayView getOverlayView() {
        return overlayView;
    }

    public void setOverlayView(OverlayViewBase view) {
        this.overlayViewBase = view;
        // The overlay is added after the ImageView, so it draws on top of it. Only the overlay set
        // most recently receives image info.
        addView(overlayViewBase);

    }
}

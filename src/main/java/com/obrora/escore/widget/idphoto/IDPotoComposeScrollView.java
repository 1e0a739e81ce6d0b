/*
 * A ScrollView whose interception of child touches can be switched off, which lets
 * IDPhotoCompositionView drag photos without the page scrolling.
 */
package com.obrora.escore.widget.idphoto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.obrora.modbase.BaseLog;

public class IDPotoComposeScrollView extends ScrollView {
    final static String TAG = IDPotoComposeScrollView.class.getSimpleName();

    public IDPotoComposeScrollView(Context context) {
        super(context);
    }

    public IDPotoComposeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    boolean enableInterceptEvent = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // super runs first every time, so the ScrollView's own gesture tracking still sees each
        // event; only its answer is replaced.
        boolean ret = super.onInterceptTouchEvent(ev);
        if (!enableInterceptEvent) {
            return false;
        }
        return ret;
    }

    public void setEnableInterceptEvent(boolean isenable) {
        BaseLog.de(TAG, "isenable = " + isenable);
        enableInterceptEvent = isenable;
    }
}

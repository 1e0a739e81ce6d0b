package com.obrora.commonbase.skin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obrora.commonbase.skin.UiSkinMgr;

/**
 * A FrameLayout that takes the current UI skin when it is attached.
 */
public class SkinFrameLayout extends FrameLayout {

    public SkinFrameLayout(Context context) {
        super(context);
    }

    public SkinFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        UiSkinMgr.getInstance().applySkin(this);
    }
}

/*
 * A FrameLayout overlay meant to sit inside a CameraView. When it is attached under a CameraView
 * it fills the parent; under FIT_CENTER scaling it also insets itself so it covers only the
 * visible preview area. Detaching clears the parent reference.
 */
package cn.torsavik.magiccameralib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.torsavik.magiccameralib.preview.DisplayScaleType;

/**扩展 sufaceview 内部view
 */

public class CameraExtendView extends FrameLayout {
    protected CameraView parentView = null;

    public CameraExtendView(Context context) {
        super(context);
    }

    public CameraExtendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof CameraView) {
            attachParentView((CameraView) getParent());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
         detachParentView();
        super.onDetachedFromWindow();
    }


    /**
     * Requires existing FrameLayout.LayoutParams, or the cast fails. The margins copy the rect's
     * left and top to both sides, assuming a centred rect. For example, a rect with top 120 in a
     * 1080x2160 view gives top and bottom margins of 120.
     */
    public void attachParentView(CameraView parent) {
        this.parentView = parent;
        FrameLayout.LayoutParams p = (LayoutParams) getLayoutParams();
        p.width = LayoutParams.MATCH_PARENT;
        p.height = LayoutParams.MATCH_PARENT;
        if (parentView.getCameraPreviewContext().getScaleType() == DisplayScaleType.FIT_CENTER) {
            Rect rect = parentView.getCameraPreviewContext().getPreviewDisplayRect();
            int margeLeftRight = rect.left;
            int margetTopBottom = rect.top;
            p.leftMargin = margeLeftRight;
            p.rightMargin = margeLeftRight;
            p.topMargin = margetTopBottom;
            p.bottomMargin = margetTopBottom;
        }
        setLayoutParams(p);
    }

    public void detachParentView() {
        parentView = null;
    }
}

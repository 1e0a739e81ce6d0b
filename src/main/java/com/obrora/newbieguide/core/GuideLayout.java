package com.obrora.newbieguide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obrora.newbieguide.listener.OnLayoutInflatedListener;
import com.obrora.newbieguide.model.GuidePage;
import com.obrora.newbieguide.model.HighLight;
import com.obrora.newbieguide.model.HighlightOptions;
import com.obrora.newbieguide.model.RelativeGuide;

/**
 * The layer of one guide page: the dimmed background with the highlighted areas cut out, the
 * tips placed beside them and the page's own layout. A tap on a highlight with a click handler
 * runs it; any other tap closes the page when the page allows it.
 */
public class GuideLayout extends FrameLayout {

    public interface OnGuideLayoutDismissListener {
        void onGuideLayoutDismiss(GuideLayout guideLayout);
    }

    final GuidePage guidePage;
    final Controller controller;
    final Paint mPaint;
    final int touchSlop;
    OnGuideLayoutDismissListener listener;
    float downX;
    float downY;

    public GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.guidePage = page;
        this.controller = controller;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR must punch through this view's own pixels only, which a software layer gives.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        setClickable(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnGuideLayoutDismissListener(OnGuideLayoutDismissListener listener) {
        this.listener = listener;
    }

    public GuidePage getGuidePage() {
        return guidePage;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addCustomToLayout();
    }

    void addCustomToLayout() {
        removeAllViews();
        int layoutResId = guidePage.getLayoutResId();
        if (layoutResId != 0) {
            View view = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            int[] dismissIds = guidePage.getClickToDismissIds();
            if (dismissIds != null) {
                for (int id : dismissIds) {
                    View click = view.findViewById(id);
                    if (click != null) {
                        click.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                    }
                }
            }
            OnLayoutInflatedListener inflatedListener = guidePage.getOnLayoutInflatedListener();
            if (inflatedListener != null) {
                inflatedListener.onLayoutInflated(view, controller);
            }
            addView(view);
        }
        for (RelativeGuide relativeGuide : guidePage.getRelativeGuides()) {
            addView(relativeGuide.getGuideLayout(this, controller));
        }
    }

    View getAnchor() {
        return getParent() instanceof View ? (View) getParent() : this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(guidePage.getBackgroundColor());
        View anchor = getAnchor();
        for (HighLight highLight : guidePage.getHighLights()) {
            RectF rectF = highLight.getRectF(anchor);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), highLight.getRadius(), mPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rectF, mPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rectF, highLight.getRound(), highLight.getRound(), mPaint);
                    break;
                case RECTANGLE:
                default:
                    canvas.drawRect(rectF, mPaint);
                    break;
            }
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.onHighlightDrewListener != null) {
                options.onHighlightDrewListener.onHighlightDrew(canvas, rectF);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    View anchor = getAnchor();
                    for (HighLight highLight : guidePage.getHighLights()) {
                        HighlightOptions options = highLight.getOptions();
                        if (options != null && options.onClickListener != null
                                && highLight.getRectF(anchor).contains(upX, upY)) {
                            options.onClickListener.onClick(this);
                            return true;
                        }
                    }
                    performClick();
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (guidePage.isEverywhereCancelable()) {
            dismiss();
        }
        return handled;
    }

    /**
     * Takes this page off the screen and tells the controller, which shows the next page or ends
     * the guide.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onGuideLayoutDismiss(this);
            listener = null;
        }
    }
}

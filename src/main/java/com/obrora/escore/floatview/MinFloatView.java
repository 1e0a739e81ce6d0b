/*
 * Shows a small draggable floating icon in its own overlay window. After the user lets go, the
 * icon slides to the nearer side edge of the screen. Five seconds after the last touch it
 * collapses into a narrow edge tab. The handler below runs both the slide and the collapse on the
 * thread that created this object, and it mutates the shared `layoutParams` that
 * `updateLayoutParam` or `updateWithInitPos` builds. Call `initView` before anything else, because
 * it inflates the view and creates `layoutParams`. Position, screen size and taps go through the
 * owning `FloatView`.
 */
package com.obrora.escore.floatview;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.model.SPSetting;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.UIUtils;

public class MinFloatView implements View.OnTouchListener {
    String TAG = MinFloatView.class.getSimpleName();

    private FrameLayout iconFloatView;

    /**
     * Width in dp of the collapsed edge tab; `dip2px` converts it to pixels when the tab is
     * applied.
     */
    public static final int DEFAULT_MIN_WIDTH_HIDE = 15;
    FloatView floatView;

    /**
     * Message codes for the handler: one slides the icon a step toward an edge, the other
     * collapses it into the edge tab.
     */
    private static final int MOVETOEDGE = 10010;
    private static final int HIDETOEDGE = 10011;

    ImageView floatImageView;
    TextView tvIs;
    private boolean isMovingToEdge = false;
    /**
     * Pixel distance moved per 10 ms animation step; it stays 0 until `initView` sets it from 10
     * dp.
     */
    int moveEdgeStepSize = 0;

    /**
     * Built without an explicit Looper, so it uses the Looper of the thread constructing this
     * object. Each message runs there, one after another.
     */
    Handler moveToEdgeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MOVETOEDGE) {
                // The edge is chosen by the icon's left x against half the screen width. For
                // example, on a 1080 px screen x=400 is below 540, so the icon goes left. With a
                // 30 px step it passes 370, 340 … 10, and the next value, -20, is clamped to 0.
                if (layoutParams.x < floatView.getScreenWidth() / 2) {//move to left
                    int afterMoveX = layoutParams.x - moveEdgeStepSize;
                    if (afterMoveX <= 0) {
                        layoutParams.x = 0;
                        isMovingToEdge = false;
                        // Saves the reached edge position in the owner, so `updateLayoutParam`
                        // restores it next time.
                        floatView.updateMinPosition(layoutParams.x, layoutParams.y);// save finally position.
                        // Collapses straight away only if the icon was already in edge mode.
                        // Otherwise the delayed collapse scheduled by `showIconView` or `show`
                        // does it later.
                        if (!isShowIconMode) {
                            sendEmptyMessage(HIDETOEDGE);
                        }
                    } else {
                        layoutParams.x = afterMoveX;
                        // Not at the edge yet, so the next step is queued 10 ms later. This keeps
                        // one step per message.
                        sendMessageDelayed(obtainMessage(MOVETOEDGE), 10);
                    }
                } else {//move to right
                    int afterMoveX = layoutParams.x + moveEdgeStepSize;
                    // The right edge target is the full screen width, not the width minus the view
                    // width.
                    if (afterMoveX >= floatView.getScreenWidth()) {
                        layoutParams.x = floatView.getScreenWidth();
                        isMovingToEdge = false;
                        floatView.updateMinPosition(layoutParams.x, layoutParams.y);// save finally position.
                        if (!isShowIconMode) {
                            sendEmptyMessage(HIDETOEDGE);
                        }
                    } else {
                        layoutParams.x = afterMoveX;
                        sendMessageDelayed(obtainMessage(MOVETOEDGE), 10);
                    }
                }
                // Each step, including the final clamped one, is pushed to the window manager
                // here.
                updateViewPosition(layoutParams.x, layoutParams.y);
                tvIs.setVisibility(View.VISIBLE);
            } else if (HIDETOEDGE == msg.what) {//hideToedge
                // Collapsing narrows the window to the tab width and picks the arrow image that
                // matches the side the icon sits on.
                layoutParams.width = UIUtils.dip2px(BaseApplication.getInstance(), DEFAULT_MIN_WIDTH_HIDE);
                if (layoutParams.x < floatView.getScreenWidth() / 2) {//move to left
                    floatImageView.setImageResource(R.drawable.ic_edge_left);
                } else {
                    floatImageView.setImageResource(R.drawable.ic_edge_right);
                }
                // `updateViewLayout` throws if the view is not attached; the failure is swallowed
                // and the mode flag is left unchanged.
                try {
                    tvIs.setVisibility(View.GONE);
                    floatView.getWindowManager().updateViewLayout(iconFloatView, layoutParams);
                    isShowIconMode = false;
                } catch (Throwable t) {

                }
            }
        }
    };

    /**
     * True while the full 30 dp icon is shown, false once it has collapsed into the edge tab. It
     * decides whether reaching an edge collapses at once.
     */
    boolean isShowIconMode = true;

    public WindowManager.LayoutParams layoutParams;

    public MinFloatView(FloatView fd) {
        this.floatView = fd;
    }

    /**
     * Steps run in this order: inflate, hook up touch and detach callbacks, compute the step size,
     * then build the window params from the saved position.
     */
    void initView() {
        iconFloatView = (FrameLayout) View.inflate(floatView.getContext(), R.layout.view_minfloat, null);
        floatImageView = (ImageView) iconFloatView.findViewById(R.id.iv_min);
        tvIs = iconFloatView.findViewById(R.id.tv_is);
        iconFloatView.setOnTouchListener(this);
        iconFloatView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Posted rather than run inline so that the listener runs after the removal has
                // finished.
                iconFloatView.post(new Runnable() {
                    @Override
                    public void run() {
                        IInVisibleListener listener = getInVisibleListener();
                        if (listener != null) {
                            listener.onInvisible();
                        }
                    }
                });
            }
        });
        moveEdgeStepSize = UIUtils.dip2px(BaseApplication.getInstance(), 10);
        updateLayoutParam();
    }

    /**
     * Rebuilds the window params at the position the owner last saved. The window is non-focusable
     * and lets touches outside it pass through.
     */
    void updateLayoutParam() {
        int type = FloatView.getFloatWindowType();
        int x = floatView.getMinPositionX();
        int y = floatView.getMinPositionY();
        layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = x;
        layoutParams.y = y;
    }

    /**
     * Same params as `updateLayoutParam`, but positioned at the configured start side (left edge,
     * or screen width for right) and halfway down the screen.
     */
    void updateWithInitPos() {
        int type = FloatView.getFloatWindowType();
        int y = floatView.getScreenHeight() / 2;
        int x = 0;
        if (SPSetting.getFBInitPos() == EFloatBallInitPos.EFIP_RIGHT) {
            x = floatView.getScreenWidth();
        }
        layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = x;
        layoutParams.y = y;
    }

    /**
     * Attachment to a window stands in for visibility, because `show` adds and removes the view
     * from the window manager.
     */
    public boolean isViewVisible() {
        return iconFloatView.isAttachedToWindow();
    }

    /**
     * Expands the edge tab back to the 30 dp icon if needed. It clears any pending collapse, so
     * every call restarts the 5 s timer.
     */
    void showIconView() {
        BaseLog.de(TAG, "showIconView");
        moveToEdgeHandler.removeMessages(HIDETOEDGE);
        if (!isShowIconMode) {
            isShowIconMode = true;
            layoutParams.width = UIUtils.dip2px(BaseApplication.getInstance(), 30);
            floatImageView.setImageResource(R.drawable.ic_minfloat);
            try {
                floatView.getWindowManager().updateViewLayout(iconFloatView, layoutParams);
            } catch (Throwable t) {

            }
        }
        moveToEdgeHandler.sendEmptyMessageDelayed(HIDETOEDGE, 5000);
    }

    /**
     * Does nothing when the view is already in the requested state, so `addView` is never called
     * twice for the same view.
     */
    void show(boolean isShow) {
        if (isShow == isViewVisible()) {
            return;
        }
        try {
            if (isShow) {
                moveToEdgeHandler.removeMessages(HIDETOEDGE);
                isShowIconMode = true;
                // The icon always appears expanded, and `startMoveToEdge` then snaps it from its
                // stored position to the nearer edge.
                layoutParams.width = UIUtils.dip2px(BaseApplication.getInstance(), 30);
                floatImageView.setImageResource(R.drawable.ic_minfloat);
                floatView.getWindowManager().addView(iconFloatView, layoutParams);
                if (isShowIconMode) {
                    moveToEdgeHandler.sendEmptyMessageDelayed(HIDETOEDGE, 5000);
                }
                startMoveToEdge();
            } else {
                floatView.getWindowManager().removeView(iconFloatView);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Negative coordinates are clamped to 0; there is no clamp against the far edges here.
     */
    private synchronized void updateViewPosition(float x, float y) {
        this.layoutParams.x = (int) x;
        this.layoutParams.y = (int) y;
        if (layoutParams.x < 0) {
            layoutParams.x = 0;
        }
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        try {
            floatView.getWindowManager().updateViewLayout(iconFloatView, layoutParams);
        } catch (Throwable t) {

        }
    }

    public int getViewWidth() {
        return iconFloatView.getWidth();
    }

    public int getViewHeight() {
        return iconFloatView.getHeight();
    }

    private float mTouchStartX;
    private float mTouchStartY;

    private float mTouchRawStartX;
    private float mTouchRawStartY;
    private boolean isMoving = false;
    private int rotation;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are shifted up by the status bar height so they match the window's
        // top-left origin. In 90° and 270° rotation, x is shifted by the same amount.
        float mRawX = event.getRawX();
        float mRawY = event.getRawY() - floatView.getStatusBarHeight();
        // Reads the rotation stored at the previous `ACTION_DOWN`; this gesture's down only
        // updates it for the next touch.
        int rotation = this.rotation;
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            mRawX = event.getRawX() - floatView.getStatusBarHeight();
            mRawY = event.getRawY() - floatView.getStatusBarHeight();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();

                mTouchRawStartX = mRawX;
                mTouchRawStartY = mRawY;
                isMoving = false;
                this.rotation = floatView.getDisplayRotate();
                showIconView();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts as a drag once the finger leaves a 10 px box around the down
                // point. Below that, the release counts as a tap.
                if (Math.abs(mRawX - mTouchRawStartX) > 10 || Math.abs(mRawY - mTouchRawStartY) > 10) {
                    isMoving = true;
                }
                if (isMoving) {
                    showIconView();
                }

                // Subtracting the down offset inside the view keeps the finger on the same spot of
                // the icon. For example, raw x 500 with a touch at x 12 places the window at x
                // 488.
                updateViewPosition(mRawX - mTouchStartX, mRawY - mTouchStartY);
                break;
            case MotionEvent.ACTION_UP:
                // Every release slides the icon to an edge, and a tap also forwards the click to
                // the owner.
                startMoveToEdge();
                mTouchRawStartX = mTouchRawStartY = 0;
                if (!isMoving) {
                    onMinFloatViewClick();
                }
                break;
        }
        return true;
    }

    private void startMoveToEdge() {
        isMovingToEdge = true;
        moveToEdgeHandler.sendEmptyMessage(MOVETOEDGE);
    }

    void onMinFloatViewClick() {
        floatView.onMinFloatViewClick();
    }

    /**
     * After rotation the screen width changes, so a visible icon is re-snapped to the nearer edge.
     */
    void onDeviceRotate() {
        if (isViewVisible()) {
            startMoveToEdge();
        }
    }

    /**
     * One-shot listener that fires on the next detach of the view; `getInVisibleListener` clears
     * it.
     */
    IInVisibleListener inVisibleListener = null;

    /**
     * If the view is already detached, the listener fires at once. Otherwise it waits for the
     * detach callback set up in `initView`. A second call before detaching replaces the first
     * listener.
     */
    public void setInVisibleListener(IInVisibleListener listener) {
        if (!isViewVisible()) {
            listener.onInvisible();
        } else {
            inVisibleListener = listener;
        }
    }

    /**
     * Returns the pending listener and clears the field, so each listener fires at most once.
     */
    IInVisibleListener getInVisibleListener() {
        IInVisibleListener listener = inVisibleListener;
        inVisibleListener = null;
        return listener;
    }
}

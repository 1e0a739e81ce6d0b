/*
 * Floating window that hosts the text-recognition flow and can collapse to a bar or expand to
 * nearly full screen. The constructor sets a wrap-content window size, builds the view and
 * publishes itself in singleInstance, which dimiss clears. initView puts a TRMainView into
 * containerView. Child views later swap themselves in and out of that container and drive the
 * shared wait overlay through showWaitProgress and dimissProgress.
 */
package com.obrora.escore.floatview.textreg;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrora.escore.R;
import com.obrora.escore.floatview.FloatView;
import com.obrora.escore.floatview.FloatViewBase;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.newbieguide.util.ScreenUtils;

public class TextRegMainFloatView extends FloatViewBase {
    ImageView ivExpand;
    ViewGroup containerView;
    LinearLayout subRoot;
    FrameLayout rlWait;
    ITextRegMainListener listener;
    /**
     * Points at the most recently constructed panel until dimiss sets it back to null.
     */
    public static TextRegMainFloatView singleInstance;
    public TextRegMainFloatView(FloatView floatView) {
        super(floatView);
        width = WindowManager.LayoutParams.WRAP_CONTENT;
        height = WindowManager.LayoutParams.WRAP_CONTENT;
        initView();
        singleInstance = TextRegMainFloatView.this;
    }

    @Override
    protected void initView() {
        super.initView();
        // An empty listener makes the root clickable, so taps on empty parts of the panel are
        // consumed by it.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ivExpand = (ImageView) rootView.findViewById(R.id.iv_expand);
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isMinMode()){
                    switchToMaxMode();
                }else{
                    switchToMinMode();
                }
            }
        });

        subRoot = (LinearLayout) rootView.findViewById(R.id.ll_subroot);
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimiss();
            }
        });
        rlWait = (FrameLayout) rootView.findViewById(R.id.fl_waitprogress);
        containerView = (ViewGroup) rootView.findViewById(R.id.container);
        TRMainView trMainView = new TRMainView(TextRegMainFloatView.this);
        containerView.addView(trMainView.getView());
        switchToMaxMode();
    }
    @Override
    protected int getLayoutID() {
        return R.layout.floatview_textregmain;
    }

    /**
     * TRMainView's re-screenshot button calls listener.onReScreenShot(), so the listener has to be
     * set through this overload before that button is used.
     */
    public void show(ITextRegMainListener listener){
        this.listener = listener;
        show();
    }

    void showWaitProgress(){
        rlWait.setVisibility(View.VISIBLE);
    }

    void dimissProgress(){
        rlWait.setVisibility(View.GONE);
    }

    /**
     * Mode is derived only from the container's visibility, with no separate flag: switchToMinMode
     * hides the container and switchToMaxMode shows it.
     */
    boolean isMinMode(){
        return containerView.getVisibility() == View.GONE;
    }
    @Override
    public void dimiss() {
        super.dimiss();
        singleInstance = null;
    }

    void switchToMinMode(){
        containerView.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = subRoot.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        subRoot.setLayoutParams(lp);
        // FLAG_NOT_FOCUSABLE keeps the collapsed window from taking key focus, and
        // FLAG_NOT_TOUCH_MODAL lets touches outside it reach the windows behind.
        layoutParams.flags =   WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        update();
    }

    void switchToMaxMode(){
        containerView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = subRoot.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        // Leaves 30dp of the screen uncovered; for example, on a screen 2000 px tall where 30dp is
        // 90 px, the panel is 1910 px tall.
        lp.height = ScreenUtils.getScreenHeight(BaseApplication.getInstance()) - UIUtils.dip2px(BaseApplication.getInstance(),30);
        subRoot.setLayoutParams(lp);
        // Dropping FLAG_NOT_FOCUSABLE here lets the expanded window take focus, which the EditText
        // in ComTextMainView needs for typing.
        layoutParams.flags =  WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        update();
    }
    public interface ITextRegMainListener{
        void onReScreenShot();
    }
}

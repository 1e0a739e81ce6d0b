/*
 * Floating dialog that asks where a screenshot should be saved. It inflates its content into the
 * base dialog's root and binds four option views. On a tap it closes itself and reports a numeric
 * save type to the listener given through setListener.
 */
package com.obrora.escore.floatview;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.R;

public class ScreenShotSaveTypeDialog extends FloatDialog {

    ISaveTypeSelectListener listener;

    public ScreenShotSaveTypeDialog(FloatView contextProxy) {
        super(contextProxy);
        initView();
    }

    @Override
    void initView() {
        super.initView();
        // Width is 60% of the screen width; for example, a screen width of 1080 gives 648. Height
        // wraps the content and the view is centred.
        View v = View.inflate(floatView.getContext(), R.layout.view_screenshot_savetype_dialog, null);
        rlRoot.addView(v);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        params.width = (int) (floatView.getScreenWidth() * 0.6);
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        v.setLayoutParams(params);
        // Binding must follow addView, because the option ids are searched for under rlRoot.
        ButterKnife.bind(this, rlRoot);
    }

    public ScreenShotSaveTypeDialog setListener(ISaveTypeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ISaveTypeSelectListener {

        /**
         * @param saveType 0 图片集 1文档 2随手拍 3相册
         */
        void onSaveTypeSelected(int saveType);
    }

    /**
     * Ids map to save codes as follows: doc gives 1, image set gives 0, snapshot gives 2 and album
     * gives 3. The dialog is dismissed before the callback runs. A listener must already be set,
     * because it is called without a null check.
     */
    @OnClick({R.id.tv_savedoc, R.id.tv_savetoimgset, R.id.tv_savetoablum, R.id.tv_savetosnapshot})
    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.tv_savedoc == id) {
            dimiss();
            listener.onSaveTypeSelected(1);
        } else if (R.id.tv_savetoimgset == id){
            dimiss();
            listener.onSaveTypeSelected(0);
        } else if (R.id.tv_savetosnapshot == id){
            dimiss();
            listener.onSaveTypeSelected(2);
        } else if (R.id.tv_savetoablum == id){
            dimiss();
            listener.onSaveTypeSelected(3);
        }
    }
}

/*
 * Tip dialog shown after document images are captured, asking whether to open the details.
 * afterTakeDocImgs is the entry point: while tips are enabled it shows the dialog. Otherwise it
 * replays the last stored choice, either by calling the listener directly or by doing nothing.
 * Both buttons save the not-again checkbox and the chosen action in GlobalSetting, so a later call
 * can skip the dialog.
 */
package com.obrora.escore.floatview;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;

//选择查看详情,忽略
public class TakeDocImgConfirmTipDialog extends FloatDialog {

    IGotoDetailsListener listener;

    /**
     * Holds the last value passed to setImgCount. It stays 0 until that call.
     */
    int imgCount = 0;
    @BindView(R.id.rb_notip)
    CheckBox rbNotip;

    public TakeDocImgConfirmTipDialog(FloatView contextProxy) {
        super(contextProxy);
        initView();
    }

    @Override
    void initView() {
        super.initView();
        View v = View.inflate(floatView.getContext(), R.layout.view_takedocimg_confrimtip_dialog, null);
        rlRoot.addView(v);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        // Width is 80% of the screen width; for example, 1080 gives 864. The view is centred and
        // its height wraps the content.
        params.width = (int) (floatView.getScreenWidth() * 0.8);
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        v.setLayoutParams(params);
        // Binding fills tvContent and rbNotip, so setImgCount works only after this point. The
        // constructor guarantees that order.
        ButterKnife.bind(this, rlRoot);
    }

    @BindView(R.id.tv_content)
    TextView tvContent;

    public TakeDocImgConfirmTipDialog setListener(IGotoDetailsListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Writes the count into the prompt text; for example, passing 3 puts the number 3 into the
     * question.
     */
    public TakeDocImgConfirmTipDialog setImgCount(int imgCount) {
        this.imgCount = imgCount;
        tvContent.setText("已截取" + imgCount + "张图片, 是否前往查看详情?");
        return this;
    }

    interface IGotoDetailsListener {
        public void onGotoDetails();
    }

    @OnClick({R.id.tv_goto, R.id.tv_cancel})
    void onViewClick(View v) {
        int id = v.getId();
        // A checked box turns tips off. For example, checking it and then pressing cancel stores
        // tips off and goto false, so later calls neither show the dialog nor open the details.
        if (R.id.tv_cancel == id) {
            //不再提示, 采取默认方式
            GlobalSetting.setIsShowTipsAfterTakeDocImgs(!rbNotip.isChecked());
            GlobalSetting.setGotoAfterTakeDocImgConfirm(false);
            dimiss();
        }  else if (R.id.tv_goto == id) {
            GlobalSetting.setIsShowTipsAfterTakeDocImgs(!rbNotip.isChecked());
            // The dialog is dismissed before the callback runs. The listener must be set, because
            // it is used without a null check.
            GlobalSetting.setGotoAfterTakeDocImgConfirm(true);
            dimiss();
            listener.onGotoDetails();
        }
    }


    /**
     * With tips enabled the dialog is shown. With tips off, only a stored goto choice calls the
     * listener, so tips off with goto false does nothing.
     */
    public static void afterTakeDocImgs(FloatView contextProxy, int imgCount, IGotoDetailsListener listener) {
        if (GlobalSetting.getIsShowTipsAfterTakeDocImgs()) {
            new TakeDocImgConfirmTipDialog(contextProxy).setListener(listener).setImgCount(imgCount).show();
        } else if (GlobalSetting.getIsGotoAfterTakeDocImg()) {
            listener.onGotoDetails();
        }
    }
}

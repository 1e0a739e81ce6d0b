/*
 * Shows a bottom-anchored dialog with two option views and reports the tapped one to a listener as
 * an integer code: 1 for tv_payalipay, 2 for tv_paywechat. The window spans the full screen width,
 * wraps its height and uses the BottomDialog_Animation style. Taps reach onViewClick through the
 * generated ButterKnife binding. The listener arrives through show(listener), and each tap both
 * calls it and closes the dialog.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

public class PayTypeSelectDialog extends BaseDialog {
    public interface IPayTypeSelectListener{
        public void  onPayTypeSelect(int payType);
    }
    /**
     * Set only by show(IPayTypeSelectListener); onViewClick calls it without a null check, so the
     * dialog must be opened through that overload.
     */
    IPayTypeSelectListener listener;
    public PayTypeSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_paytypeselect;
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics outMetrics = UIUtils.getDisplayMetrics(getContext());
        // Width is the full screen width in raw pixels, so on a 1080-pixel-wide display the sheet
        // is 1080 pixels wide with no side margins.
        lp.width = outMetrics.widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @OnClick({R.id.tv_payalipay,R.id.tv_paywechat})
    void onViewClick(View v){
        int id=v.getId();
        // Any other view id calls no listener method but still falls through to dismiss below.
        if(R.id.tv_payalipay==id){
            listener.onPayTypeSelect(1);
        }else if(R.id.tv_paywechat==id){
            listener.onPayTypeSelect(2);
        }
        dismiss();
    }

    /**
     * Stores the listener before showing; plain show() keeps whatever listener was stored earlier.
     */
    public void show(IPayTypeSelectListener listener){
        this.listener=listener;
        show();
    }
    @Override
    public void  setDialogStyle() {
        // requestWindowFeature only takes effect before content is added, and ColorDrawable(0) is
        // fully transparent so the layout's own background is what shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getWindow()!=null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

}

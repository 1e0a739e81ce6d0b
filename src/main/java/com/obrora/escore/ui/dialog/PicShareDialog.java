/*
 * Shows a bottom-anchored sheet with two share choices. A tap reports WCHAT (0) or OTHERMORE (1)
 * to an optional listener, then dismisses. onCreate sets the style, content and gravity, and
 * onStart sizes the window to the full screen width each time it is shown.
 */
package com.obrora.escore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

public class PicShareDialog extends Dialog implements View.OnClickListener {
    public interface  IShareTypeClickListener{
        /**
         * Codes passed to onSharedType: tv_wchar reports WCHAT and tv_more reports OTHERMORE.
         */
        int WCHAT=0;
        int OTHERMORE=1;
        public void  onSharedType(int fromType);
    }

    private IShareTypeClickListener listener;
    public PicShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
        // Inflating with a null parent drops the root view's layout params, so the window size
        // comes from onStart instead.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_picshare_select,null));
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window =getWindow();
        if(window != null){
            // Applied in onStart, after onCreate has set the content, so the full-width,
            // wrap-height size is reapplied every time the dialog is shown.
            window.setLayout(UIUtils.getScreenSize(getContext()).width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    void initView(){
        findViewById(R.id.tv_wchar).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
    }

    public void setListener(IShareTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener set, a tap still closes the dialog; other view ids do nothing.
        if(id== R.id.tv_wchar){
            if(listener !=null){
                listener.onSharedType(IShareTypeClickListener.WCHAT);
            }
            dismiss();
        }else if(id == R.id.tv_more){
            if(listener !=null){
                listener.onSharedType(IShareTypeClickListener.OTHERMORE);
            }
            dismiss();
        }
    }
    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getWindow()!=null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}

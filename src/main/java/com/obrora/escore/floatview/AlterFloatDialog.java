/*
 * Builds a simple alert-style float dialog. A builder collects the title, tip text, confirm button
 * text and listener, and whether a cancel button shows, and build then creates the dialog. The
 * constructor inflates the dialog layout into the root view inherited from FloatDialog and applies
 * these settings to the views once.
 */
package com.obrora.escore.floatview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrora.escore.R;

public class AlterFloatDialog extends FloatDialog {
    AlterFloatDialogBulder bulder;

    public AlterFloatDialog(FloatView floatView, AlterFloatDialogBulder bulder) {
        super(floatView);
        // Must be assigned before initView below, which reads the builder's fields.
        this.bulder = bulder;
        initView();
    }

    void initView() {
        super.initView();
        View container = View.inflate(floatView.getContext(), R.layout.view_alterfloatdialog,null);
        rlRoot.addView(container);
        FrameLayout.LayoutParams params  = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Width is 80% of the screen width, e.g. 864 px on a 1080 px wide screen, while height
        // wraps the content.
        params.width = (int) (floatView.getScreenWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        container.setLayoutParams(params);

        TextView tvOk = container.findViewById(R.id.tv_ok);
        // With no listener set on the builder, no click handler is attached to the OK button here.
        if (bulder.positionClickListener!= null) {
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bulder.positionClickListener.onClick(AlterFloatDialog.this);
                }
            });
        }
        tvOk.setText(bulder.positionButtonText);
        TextView tvTitle = container.findViewById(R.id.tv_title);
        tvTitle.setText(bulder.title);
        View tvCancle = container.findViewById(R.id.tv_cancel);
        // When the cancel button is hidden it is set to GONE, so it takes no space in the layout.
        if (bulder.showNegativeButton) {
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dimiss();
                }
            });
            tvCancle.setVisibility(View.VISIBLE);
        }  else {
            tvCancle.setVisibility(View.GONE);
        }
        // A null or empty tip leaves tv_content with whatever text the layout gives it.
        if (bulder.tipMsg != null && !bulder.tipMsg.isEmpty()) {
            TextView tvTip = container.findViewById(R.id.tv_content);
            tvTip.setText(bulder.tipMsg);
        }
    }

    /**
     * Defaults are the Chinese title and button text below, a visible cancel button, no listener
     * and no tip; each setter returns the builder so calls can be chained.
     */
    public static class AlterFloatDialogBulder {
        public String title ="提示";
        public boolean showNegativeButton = true;
        public String positionButtonText = "确定";
        public OnDialogViewClickListener positionClickListener;
        public String tipMsg;

        public AlterFloatDialogBulder setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
            return this;
        }

        public AlterFloatDialogBulder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AlterFloatDialogBulder setPositionButton(String text, OnDialogViewClickListener listener) {
            positionButtonText =text;
            positionClickListener = listener;
            return this;
        }

        public AlterFloatDialogBulder showNegativeButton(boolean show) {
            showNegativeButton = show;
            return this;
        }

        public AlterFloatDialog build(FloatView floatView) {
            AlterFloatDialog dialog = new AlterFloatDialog(floatView,this);
            return dialog;
        }

    }
}

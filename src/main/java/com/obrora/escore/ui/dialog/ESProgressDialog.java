package com.obrora.escore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrora.escore.databinding.DialogProgressBinding;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.UIUtils;

/**
 * Progress window of the long jobs (import, PDF generation, batch recognition): a title, a bar and
 * "current/total". It cannot be closed by the user unless it was made with canCancel, which shows
 * a cancel button that closes it and calls the given listener. Updates may come from any thread.
 */
public class ESProgressDialog extends Dialog {
    DialogProgressBinding binding;
    String title;
    boolean canCancel = false;
    View.OnClickListener cancelListener;
    int curProgress = 0;
    int total = 0;

    public ESProgressDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    public ESProgressDialog(Context context, String title, boolean canCancel, View.OnClickListener cancelListener) {
        super(context);
        this.title = title;
        this.canCancel = canCancel;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogProgressBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.tvCancel.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        refreshView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout((int) (0.8 * UIUtils.getScreenSize(getContext()).width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows "cur/total"; a total of 0 leaves the bar empty.
     */
    public void updateProgress(final int cur, final int total) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ESProgressDialog.this.curProgress = cur;
                ESProgressDialog.this.total = total;
                refreshView();
            }
        });
    }

    public void updateTitle(final String title) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ESProgressDialog.this.title = title;
                refreshView();
            }
        });
    }

    public int getCurProgress() {
        return curProgress;
    }

    public int getTotal() {
        return total;
    }

    void refreshView() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(title == null ? "" : title);
        int max = Math.max(total, 0);
        binding.pbProgress.setMax(max == 0 ? 1 : max);
        binding.pbProgress.setProgress(max == 0 ? 0 : Math.min(Math.max(curProgress, 0), max));
        binding.tvProgress.setText(max == 0 ? "" : (curProgress + "/" + total));
    }

    /**
     * dismiss() that may be called from any thread and after the screen has gone.
     */
    public void saveDismiss() {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isShowing()) {
                        dismiss();
                    }
                } catch (Exception e) {
                    // The window of the screen is already gone.
                }
            }
        });
    }
}

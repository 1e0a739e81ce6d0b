package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.obrora.escore.R;

/**
 * The bottom colour picker with a confirm step: the colour is handed over only when the user
 * presses OK; cancel or tapping outside closes it without a result.
 */
public class ColorPickDialog extends ColorPickBottomDialog {
    public interface IColorPickListener {
        void onColorPick(int color);
    }

    Activity activity;
    int curColor;

    public ColorPickDialog(Activity activity, int defColor) {
        super(activity, defColor);
        this.activity = activity;
        this.curColor = defColor;
        setColorListener(new IColorChangeListener() {
            @Override
            public void onColorChange(int color) {
                curColor = color;
            }
        });
    }

    public int getCurColor() {
        return curColor;
    }

    public void show(final IColorPickListener listener) {
        View root = getContentView();
        View tvOk = root.findViewById(R.id.tv_ok);
        if (tvOk != null) {
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onColorPick(curColor);
                    }
                }
            });
        }
        View tvCancel = root.findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        show(activity.getWindow().getDecorView());
    }
}

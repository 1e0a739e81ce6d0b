package com.obrora.easyscanner.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.obrora.easyscanner.databinding.DialogTypeboardsettingBinding;
import com.obrora.easyscanner.model.TBSetting;
import com.obrora.escore.ui.IOnConfirmListener;
import com.obrora.escore.ui.dialog.ColorPickBottomDialog;
import com.obrora.escore.ui.dialog.IColorChangeListener;

/**
 * Bottom sheet that edits the typing board: the text, its colour and background colour, plain or
 * scrolling display and the scrolling speed (0..4). "Ok" writes the choices into the TBSetting,
 * saves it and tells the listener; "cancel" leaves the setting as it was.
 */
public class TypeBoardSettingDialog extends Dialog {
    static final int MAX_SPEED = 4;

    final Activity activity;
    final TBSetting tbSetting;
    IOnConfirmListener listener;
    DialogTypeboardsettingBinding binding;
    int textColor;
    int bgColor;

    public TypeBoardSettingDialog(@NonNull Activity activity, TBSetting tbSetting, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        this.tbSetting = tbSetting;
        this.textColor = tbSetting.textColor;
        this.bgColor = tbSetting.bgColor;
    }

    public void setListener(IOnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTypeboardsettingBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        binding.etText.setText(tbSetting.text);
        binding.ccvTextcolor.setColor(textColor);
        binding.ccvBgcolor.setColor(bgColor);
        boolean marquee = tbSetting.displayMode != TBSetting.DisplayMode_Normal;
        binding.rbNormalmode.setChecked(!marquee);
        binding.rbMarqueemode.setChecked(marquee);
        binding.llMarqueesetting.setVisibility(marquee ? View.VISIBLE : View.GONE);
        binding.rsbSpeed.setRange(0, MAX_SPEED);
        binding.rsbSpeed.setProgress(Math.max(0, Math.min(MAX_SPEED, tbSetting.marqueespeed)));

        binding.rbNormalmode.setOnClickListener(v -> binding.llMarqueesetting.setVisibility(View.GONE));
        binding.rbMarqueemode.setOnClickListener(v -> binding.llMarqueesetting.setVisibility(View.VISIBLE));
        binding.llTextcolor.setOnClickListener(v -> ColorPickBottomDialog.showDialog(activity, binding.getRoot(), textColor,
                new IColorChangeListener() {
                    @Override
                    public void onColorChange(int color) {
                        textColor = color;
                        binding.ccvTextcolor.setColor(color);
                    }
                }));
        binding.llBgcolor.setOnClickListener(v -> ColorPickBottomDialog.showDialog(activity, binding.getRoot(), bgColor,
                new IColorChangeListener() {
                    @Override
                    public void onColorChange(int color) {
                        bgColor = color;
                        binding.ccvBgcolor.setColor(color);
                    }
                }));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            tbSetting.text = binding.etText.getText().toString();
            tbSetting.textColor = textColor;
            tbSetting.bgColor = bgColor;
            tbSetting.displayMode = binding.rbMarqueemode.isChecked() ? TBSetting.DisplayMode_Marquee : TBSetting.DisplayMode_Normal;
            tbSetting.marqueespeed = Math.round(binding.rsbSpeed.getLeftSeekBar().getProgress());
            tbSetting.save();
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}

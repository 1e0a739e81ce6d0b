package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrora.escore.databinding.DialogAppscoretipBinding;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.useraction.AppScoreViewHelper;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

/**
 * Asks the user to rate the app. "Rate" opens the app's page in the installed app store (the
 * store's web page when no store app handles it); "no thanks" only closes. Both choices are
 * reported.
 */
public class AppScoreDialog extends Dialog {
    Activity activity;
    DialogAppscoretipBinding binding;

    public AppScoreDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DialogAppscoretipBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.tvNotagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UserActionReport.getInstance().reportEvent(AppScoreViewHelper.AppScoreNotScoreClick);
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UserActionReport.getInstance().reportEvent(AppScoreViewHelper.AppScoreGotoScoreClick);
                openAppStore(activity);
            }
        });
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
     * Opens the store page of this app; false when nothing on the device can show it.
     */
    public static boolean openAppStore(Activity activity) {
        String pkgName = activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(webIntent);
                return true;
            } catch (ActivityNotFoundException e1) {
                ToastUtil.showToast(activity, "没有找到应用市场");
                return false;
            }
        }
    }
}

package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.databinding.DialogPermissionTipBinding;
import com.obrora.modbase.utils.UIUtils;

/**
 * The privacy notice of the first start. The user must choose: agreeing calls onConfirm (the
 * caller records the consent and starts the services that need it), declining calls onNotAllow.
 * Once the consent has been recorded the notice is not shown again.
 */
public class UserPrivacyTipDialog extends Dialog {
    public static final String PRIVACY_TIPS = "欢迎使用！在使用前请您仔细阅读《用户协议》和《隐私政策》。\n"
            + "我们会在您同意后才收集和使用功能所必需的信息（如设备信息、使用统计）；拍摄、导入和识别的文件都保存在您的设备上，"
            + "只有在您使用云端文字识别、备份等功能时才会上传相关图片。\n"
            + "点击“同意”即表示您已阅读并同意上述条款，点击“不同意”将退出应用。";

    DialogPermissionTipBinding binding;
    PermissionConfirmDialog.IConfirmListener listener;

    UserPrivacyTipDialog(Activity activity, PermissionConfirmDialog.IConfirmListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DialogPermissionTipBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Back and outside taps are ignored: the notice needs an answer.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.tvPrivacyTips.setText(PRIVACY_TIPS);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                safeDismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        binding.tvNotagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                safeDismiss();
                if (listener != null) {
                    listener.onNotAllow();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout((int) (0.85 * UIUtils.getScreenSize(getContext()).width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    void safeDismiss() {
        try {
            dismiss();
        } catch (Exception e) {
            // The screen is already gone.
        }
    }

    /**
     * Shows the notice unless the user has already agreed to it.
     *
     * @return true when the notice was shown (the answer then comes through listener)
     */
    public static boolean showTipsDialog(Activity activity, PermissionConfirmDialog.IConfirmListener listener) {
        if (GlobalSetting.getHasReadUserPrivacyPolicy()) {
            return false;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        UserPrivacyTipDialog dialog = new UserPrivacyTipDialog(activity, listener);
        dialog.show();
        return true;
    }
}

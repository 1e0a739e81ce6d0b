/*
 * Shows an AlertDialog for editing the user's own email address, prefilled from GlobalSetting. OK
 * stores the text when it is empty or passes checkIsEmailAddress; otherwise it shows a toast and
 * keeps the dialog open. Cancel closes without saving. The caller's dismiss listener runs after
 * either way out, and the tips line is hidden in free-trial mode.
 */
package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.ToastUtil;

public class MailSettingDialog {
    public static void showDialog(Activity activity, boolean bFreeTrial, DialogInterface.OnDismissListener dismissListener) {
        View dView = View.inflate(activity, R.layout.dialog_mailsetting, null);
        EditText editMailAddress = dView.findViewById(R.id.et_mailaddress);
        TextView mailTips = dView.findViewById(R.id.tv_mailtips);
        mailTips.setVisibility((bFreeTrial ? View.GONE : View.VISIBLE));
        editMailAddress.setText(GlobalSetting.getMyselfEmailAddress());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dView);
        AlertDialog dialog = builder.create();
        dView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String emailAddress = editMailAddress.getText().toString();
                // Empty text skips validation and is stored, clearing the address; text such as
                // "abc" that fails the check shows the toast and returns.
                if ((GlobalSetting.checkIsEmailAddress(emailAddress) == false) && (TextUtils.isEmpty(emailAddress) == false)) {
                    ToastUtil.showToast(activity, LanMgr.getString(R.string.invalidemailformat));
                    return;
                }
                GlobalSetting.setMySelfEmailAddress(emailAddress);
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
        // Called after show so the field is on screen when the keyboard is requested.
        SoftInputHelper.lanuchSoftInput(activity, editMailAddress, true);
    }
}

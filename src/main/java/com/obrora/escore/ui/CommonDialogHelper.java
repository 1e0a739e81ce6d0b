/*
 * Builds the app's modal dialogs with AlertDialog and routes each confirmation to a
 * caller-supplied callback. Yes/OK buttons invoke an IDialogListener, and list entries invoke
 * their own ICommonItemSelectListner. The new-folder dialogs check the typed name against the
 * ESTypeGroupMgr passed in before creating a group under parentGroup. One hint dialog is shown at
 * most once per key suffix, and SPHelperUtils remembers that it was acknowledged. All methods are
 * static, so the class keeps no state between calls apart from that stored flag.
 */
package com.obrora.escore.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.SPHelperUtils;
import com.obrora.modbase.utils.ToastUtil;

public class CommonDialogHelper {
    /**
     * Callback run when the user presses the confirming button of a dialog built here.
     */
    public interface IDialogListener{
        void onComfirm();
    }
    /**
     * Has only a positive button, labelled with the localized yes string. Closing the dialog any
     * other way never calls the listener.
     */
    public static void discardComfirmDialog(Activity activity,String msg,IDialogListener listener) {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(activity);
        normalDialog.setMessage(msg);
        normalDialog.setPositiveButton(LanMgr.getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onComfirm();
                    }
                });
        normalDialog.create().show();
    }

    /**
     * The name is checked in three steps: not empty, at most 200 characters, and not already used
     * under parentGroup. A failed check shows a toast and returns, so the dialog stays open for
     * correction. Only when every check passes are the group created and the dialog dismissed.
     */
    public static void showNewFolderDialog(Activity activity, GroupEntity parentGroup, ESTypeGroupMgr groupMgr) {
        View contentView = View.inflate(activity, R.layout.dialog_newfolder, null);
        EditText etFolderName = contentView.findViewById(R.id.et_foldername);
        // The custom layout supplies its own cancel and OK views instead of builder buttons, so
        // the dialog closes only when the click handlers below call dismiss.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setView(contentView).create();
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String fileName = etFolderName.getText().toString();
            if (TextUtils.isEmpty(fileName)) {
                ToastUtil.showToast(activity, LanMgr.getString(R.string.foldernamecanntempty));
                return;
            }
            // A 200-character name is accepted and a 201-character one is rejected with a long
            // toast.
            if (fileName.length() > 200) {
                ToastUtil.showToast(activity, LanMgr.getString(R.string.nameistoolongtips), Toast.LENGTH_LONG);
                return;
            }
            if (groupMgr.groupNameIsExist(parentGroup, fileName)) {
                ToastUtil.showToast(activity, LanMgr.getString(R.string.foldernamehasexist));
                return;
            }
            groupMgr.newGroup(parentGroup, fileName);
            dialog.dismiss();
        });
        dialog.show();
        // The soft keyboard is requested for the name field only after the dialog has been shown.
        SoftInputHelper.lanuchSoftInput(activity, etFolderName, false);
    }

    /**
     * Works like the three-argument overload. After the group is created and the dialog dismissed,
     * it also calls listener.onFinished. Cancelling or failing a check never reaches the listener.
     */
    public static void showNewFolderDialog(Activity activity, GroupEntity parentGroup, ESTypeGroupMgr groupMgr, ICommonListener listener) {
        View contentView = View.inflate(activity, R.layout.dialog_newfolder, null);
        EditText etFolderName = contentView.findViewById(R.id.et_foldername);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setView(contentView).create();
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String fileName = etFolderName.getText().toString();
            if (TextUtils.isEmpty(fileName)) {
                ToastUtil.showToast(activity, LanMgr.getString(R.string.foldernamecanntempty));
                return;
            }
            if (fileName.length() > 200) {
                ToastUtil.showToast(activity, LanMgr.getString(R.string.nameistoolongtips), Toast.LENGTH_LONG);
                return;
            }
            if (groupMgr.groupNameIsExist(parentGroup, fileName)) {
                ToastUtil.showToast(activity, LanMgr.getString(R.string.foldernamehasexist));
                return;
            }
            groupMgr.newGroup(parentGroup, fileName);
            dialog.dismiss();
            listener.onFinished();
        });
        dialog.show();
        SoftInputHelper.lanuchSoftInput(activity, etFolderName, false);
    }

    /**
     * Informational dialog with a single caller-labelled button that only dismisses it. It
     * triggers no callback.
     */
    public static void showTipsDialog(Context context,String tips,String buttontext){
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context);
        normalDialog.setMessage(tips);
        normalDialog.setPositiveButton(buttontext,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        normalDialog.create().show();
    }

    /**
     * Prefix of the shared-preference key. Each suffix gets its own key, e.g. suffix "cam" gives
     * "C_LCTipSP_cam".
     */
    static String C_LCTipSpPreixkey = "C_LCTipSP_";
    /**
     * Shows the tap/long-press hint only until it has been acknowledged for this suffix. If the
     * flag is already true, the listener runs immediately with no dialog.
     */
    public static void showClickAndLongClickTipDialog(Context context,String suffixStr,IDialogListener listener){
        boolean b = SPHelperUtils.getBoolean(C_LCTipSpPreixkey + suffixStr,false);
        if(!b) {
            AlertDialog.Builder normalDialog =
                    new AlertDialog.Builder(context);
            normalDialog.setMessage("点击拍照\n\n长按导入图片\n");
            normalDialog.setPositiveButton("知道了",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The flag is saved before the listener runs, so the hint is not shown
                            // again for this suffix. Dismissing by any other means saves nothing
                            // and skips the listener, so the hint reappears next time.
                            SPHelperUtils.save(C_LCTipSpPreixkey + suffixStr, true);
                            listener.onComfirm();
                        }
                    });
            normalDialog.create().show();
        }else{
            listener.onComfirm();
        }
    }

    /**
     * One entry of a selection list: called when the user picks it.
     */
    public interface ICommonItemSelectListner {
        void onSelected();
    }

    /**
     * Asks a yes/no question; the listener runs only when the user confirms, cancelling just
     * closes the dialog.
     */
    public static void showTipDialog(Context context, String msg, IDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onComfirm();
                }
            }
        });
        builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows the entries' texts as a list in the middle of the screen; picking one closes the list
     * and runs that entry's listener.
     */
    public static void showCenterSelectListDialog(Context context, List<Pair<String, ICommonItemSelectListner>> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            texts[i] = items.get(i).first;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(texts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ICommonItemSelectListner listener = items.get(which).second;
                if (listener != null) {
                    listener.onSelected();
                }
            }
        });
        builder.create().show();
    }
}

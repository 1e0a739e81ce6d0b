/*
 * Checks that a chosen backup path ends in .zip and still exists, then restores it behind a
 * progress dialog. On success it refreshes the cached groups and the document list, and switches
 * to the restored group when one is returned. Each outcome shows a toast.
 */
package com.obrora.escore.ui.viewhelper;

import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.backup.CommonDocRestoreMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTask1Listener;

import java.io.File;

public class DocRestoreViewHelper {
    public static void startRestore(BaseActivity activity, String backupFile) {
        // The check lowercases the path first, so "BACKUP.ZIP" is accepted.
        if (!backupFile.toLowerCase().endsWith(".zip")) {
            activity.showToast("请选择zip格式的文件");
            return;
        }
        File f = new File(backupFile);
        if (!f.exists()) {
            activity.showToast("此文件已不存在");
            return;
        }
        WaitCircleProgressDialog.showProgressDialog(activity, "还原中...");
        CommonDocRestoreMgr.getInstance().restore(backupFile, new IProgressTask1Listener() {
            @Override
            public void onProgress(int i, int total) {
            }

            @Override
            public void onFinished(Object ret) {
                WaitCircleProgressDialog.dismiss();
                // 还原后可能包含新的文件夹
                CommonDocItemMgr.getInstance().getGroupMgr().updateCacheGroup();
                CommonDocItemMgr.getInstance().updateList();
                activity.showToast("还原成功");
                // The result is cast to GroupEntity; null means there is no group to switch to.
                GroupEntity newGroup = (GroupEntity) ret;
                if (newGroup != null) {
                    // 跳转到还原的分组
                    CommonDocItemMgr.getInstance().getGroupMgr().setCurrentGroup(newGroup);
                }
            }

            @Override
            public void onFailed(CommonError commonError) {
                WaitCircleProgressDialog.dismiss();
                activity.showToast(commonError.errorTips);
            }
        });
    }
}

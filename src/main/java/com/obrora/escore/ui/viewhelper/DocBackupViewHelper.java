/*
 * Offers backup of all docs, all folders or a chosen set, and writes the chosen documents and
 * groups into a timestamped zip in the external storage root. showBackupTypeDialog dispatches to
 * startBackupAll, startBackupAllFolder or the backup selection screen; the first two feed
 * startBackup, which opens the output stream, shows a progress dialog and lets CommonDocBackMgr do
 * the work, reporting through an IProgressTaskListener.
 */
package com.obrora.escore.ui.viewhelper;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.backup.CommonDocBackMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.IProgressTaskListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DocBackupViewHelper {
    /**
     * Each option dismisses the dialog before starting its action.
     */
    public static void showBackupTypeDialog(BaseActivity activity) {

        View view = View.inflate(activity,R.layout.dialog_docbackuptype,null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.tv_backupall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                DocBackupViewHelper.startBackupAll(activity);
            }
        });
        view.findViewById(R.id.tv_backupallfolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                DocBackupViewHelper.startBackupAllFolder(activity);
            }
        });
        view.findViewById(R.id.tv_selectbackup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ARouter.getInstance().build("/app/DocBackupActivity").navigation();
            }
        });
        dialog.show();
    }
    
    public static void startBackupAll(BaseActivity activity) {
        startBackup(activity,CommonDocItemMgr.getInstance().getAllDocItemList(),CommonDocItemMgr.getInstance().getGroupMgr().getAllGroupList(),null);
    }

    /**
     * Checks the group list first so an app with no folders gets a toast instead of an empty
     * backup; docs are passed as an empty list so only folders are backed up.
     */
    public static void startBackupAllFolder(BaseActivity activity) {

        if(CommonDocItemMgr.getInstance().getGroupMgr().getAllGroupList().isEmpty()){
            activity.showToast("没有文件夹");
            return;
        }
        startBackup(activity,new ArrayList<DocItemEntity>(),CommonDocItemMgr.getInstance().getGroupMgr().getAllGroupList(),null);
    }

    /**
     * listener is optional; it is called on an empty request and after success, but not after
     * onFailed or when the file cannot be opened.
     */
    public static void startBackup(final BaseActivity context, List<DocItemEntity> docItems, List<GroupEntity> groups, final ICommonListener listener) {
        if(docItems.isEmpty()&&groups.isEmpty()){
            context.showToast("无可备份的数据");
            if(listener!=null){
                listener.onFinished();
            }
            return;
        }

        // The time string keeps repeated backups in separate files; the same name is shown in the
        // completion toast.
        final String bakcupFilename = "备份"+ GlobalSetting.timeStr()+".zip";
        String  backupFilePath = Environment.getExternalStorageDirectory()+ File.separator+bakcupFilename;
        FileOutputStream backOutputStream = null;
        try {
            // The stream is opened before the dialog, so if the file cannot be created only the
            // failure toast appears.
            backOutputStream = new FileOutputStream(backupFilePath);
            final ESProgressDialog progressDialog = new ESProgressDialog(context, "备份中...");
            progressDialog.show();
            // Progress updates move the dialog, and both the finish and failure callbacks close it
            // with saveDismiss before showing a toast.
            CommonDocBackMgr.getInstance().backUp(docItems,groups,backOutputStream, new IProgressTaskListener() {
                @Override
                public void onFinished() {
                    progressDialog.saveDismiss();
                    context.showToast("备份完成(sdcard/"+bakcupFilename+")");
                    if(listener!=null){
                        listener.onFinished();
                    }
                }

                @Override
                public void onProgress(int progress, int max) {
                    progressDialog.updateProgress(progress,max);
                }

                @Override
                public void onFailed(CommonError commonError) {
                    progressDialog.saveDismiss();
                    context.showToast(commonError.errorTips);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            context.showToast("备份失败");
        }
    }
}

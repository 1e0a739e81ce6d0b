/*
 * Turns content Uris into file-system paths on a background thread while a wait dialog covers the
 * screen. Each method shows the dialog on the calling thread and resolves paths on the cached
 * thread pool. It then posts back to the activity's UI thread to dismiss the dialog and deliver
 * the result. The single-Uri method calls its listener only when the resolved file exists, while
 * the list method always calls back, even with an empty list.
 */
package com.obrora.commonbase.viewhelper;

import android.app.Activity;
import android.net.Uri;

import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.PathUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.List;

public class FileImportViewHelper {

    public interface IFilePathListener{
        void onFilePath(String filepath);
    }

    /**
     * The dialog is dismissed in both branches, so a failed lookup still clears it, but the
     * listener is simply never called then; callers get no failure signal.
     */
    public static void getFilePath(BaseActivity baseActivity,Uri uri, IFilePathListener listener){

        WaitCircleProgressDialog.showProgressDialog(baseActivity,"");

        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                String filepath = PathUtils.getPath(baseActivity,uri);
                // A path that was resolved but points at no existing file is treated the same as a
                // failed resolution.
                if (FileUtil.isFileExist(filepath)){
                    baseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitCircleProgressDialog.dismiss();
                            listener.onFilePath(filepath);
                        }
                    });
                } else {
                    baseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitCircleProgressDialog.dismiss();
                        }
                    });
                }
            }
        });
    }


     public interface IFilePathsListener{
        void onFileList(List<String> filepaths);
     }

     /**
      * uris must be non-null, since the loop iterates it directly; defaultExtend is handed
      * unchanged to PathUtils.getPathEx for each Uri.
      */
     public static void getFileListPath(Activity baseActivity,List<Uri>uris,String defaultExtend,IFilePathsListener listener){

         WaitCircleProgressDialog.showProgressDialog(baseActivity,"");

         ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
             @Override
             public void run() {

                 List<String> filepathList = new ArrayList<>();
                 for (Uri uri: uris) {
                     ComExeResult exeResult = PathUtils.getPathEx(baseActivity,uri,defaultExtend);
                     // Uris whose lookup fails are dropped without notice, so for three Uris with
                     // the second failing the listener gets two paths and list positions no longer
                     // match the input order.
                     if (exeResult.isSuccess){
                         filepathList.add((String)exeResult.data);
                     }
                 }

                 // Runs once after the whole loop, so the listener gets a single call with every
                 // resolved path rather than one call per Uri.
                 baseActivity.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         WaitCircleProgressDialog.dismiss();
                         listener.onFileList(filepathList);
                     }
                 });

             }
         });
     }


}

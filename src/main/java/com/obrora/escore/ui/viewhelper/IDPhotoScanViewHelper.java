/*
 * Turns ID photos into IDPhotoHelper objects and routes them to an editing screen, whether they
 * come from the camera or are imported from the album. Camera shots collect in a static,
 * process-wide cache until pullCacheImgs hands them over and empties it. onViewTakeImgs then opens
 * the single-photo editor for one photo or the batch screen for several. Album imports are copied
 * through AlbumImportUtils and each file is run through ScanHelper. A single file reports specific
 * errors, while several files are scanned in a loop and only the successes move on.
 */
package com.obrora.escore.ui.viewhelper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.idphoto.IDPhotoHelper;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.idphoto.ScanHelper;
import com.obrora.escore.model.useranalysis.IDPhotoActionReport;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.ComExeResult;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoScanViewHelper {

    final static String TAG = IDPhotoScanViewHelper.class.getSimpleName();

    /**
     * Shared by all callers with no locking. Entries are added one per call to addImgToCache and
     * removed only by pullCacheImgs.
     */
    static ArrayList<IDPhotoHelper> cacheTakePhotoHelpers = new ArrayList();

    public static void addImgToCache(IDPhotoHelper idPhotoHelper){
        cacheTakePhotoHelpers.add(idPhotoHelper);
    }

    public static int cacheCount(){
        return cacheTakePhotoHelpers.size();
    }

    public static ArrayList<IDPhotoHelper> pullCacheImgs(){
        // Copies before clearing so the returned list survives the clear. A second call right
        // after returns an empty list.
        ArrayList<IDPhotoHelper> resultHelper = new ArrayList<>(cacheTakePhotoHelpers);
        cacheTakePhotoHelpers.clear();
        return resultHelper;
    }

    public static String getNewestCachePicFilepath() {
        // Takes the last added entry. The cache must not be empty, since get(-1) throws
        // IndexOutOfBoundsException.
        IDPhotoHelper photoHelper = cacheTakePhotoHelpers.get(cacheCount() -1 );
        return photoHelper.getOriginPhotoFile();
    }

    public static void destoryCache(){
        // Calls deleteIfNotSave on every cached photo, in insertion order.
        for(IDPhotoHelper photoHelper: cacheTakePhotoHelpers){
            photoHelper.deleteIfNotSave();
        }
    }

    public static void onViewTakeImgs(BaseActivity baseActivity, List<IDPhotoHelper> photoHelpers){
        if(photoHelpers.isEmpty())
            return;


        if(photoHelpers.size() == 1){
            IDPhotoMgr.getInstance().setCurEntity(photoHelpers.get(0));
            // ACTIVITY_KEY marks the photo as coming from the camera route. The import path in
            // startImportSingleImg opens the same editor without it.
            ARouter.getInstance().build("/app/IDPhotoEditActivity").withString("ACTIVITY_KEY","/app/CameraActivity").navigation();
        }else{
            // The list is stashed in process, and only the returned long key travels as
            // ExtraDataInProcessKey. The batch screen gets the photos through that key.
            long stash = ExtraDataInProcessHelper.stashData(photoHelpers);
            ARouter.getInstance()
                    .build("/app/IDPhotoBatchProcessActivity")
                    .withLong("ExtraDataInProcessKey", stash).navigation();
        }
    }

    public static void onViewImportImg(BaseActivity baseActivity, IDPhotoMgr.IDTypeItem selectIdType, int requestCode, int resultCode, Intent data) {
        // Any other request code, or a picker that did not return RESULT_OK, is ignored.
        if (requestCode == ActivityRouterConstant.REQUEST_IDPHOTO_IMAGE && resultCode == Activity.RESULT_OK) {
            new AsynWrapViewHelper(baseActivity,true){
                List<String> imgs = new ArrayList<>();
                @Override
                public void run() {
                    // Inside run(), the picker's URIs are copied under the app cache path. The
                    // resulting file paths are read afterwards in onUiThreadCallback.
                    imgs = AlbumImportUtils.photoImportAppPrivateDirFilter(
                        new AlbumImportUtils.ImportFilterConfig(baseActivity, Matisse.obtainResult(data),GlobalSetting.getAppCachePath()));
                }

                @Override
                public void onUiThreadCallback() {
                    // Exactly one image takes the single path with detailed errors. Zero or
                    // several images go to startImportMultiImgs, where an empty list ends in the
                    // invalid-images tip dialog.
                    if(imgs.size() == 1){
                        startImportSingleImg(baseActivity, selectIdType,imgs.get(0));
                    }else{
                        startImportMultiImgs(baseActivity,selectIdType,imgs);
                    }
                }
            }.show("");
        }
    }

    public static  void startImportSingleImg(BaseActivity baseActivity, IDPhotoMgr.IDTypeItem selectIdType, String filepath) {
        // The progress dialog is dismissed first thing in both listener callbacks, so every
        // outcome clears it.
        WaitCircleProgressDialog.showProgressDialog(baseActivity, "图片预处理中...");
        ScanHelper.newInstance(selectIdType).setOriPicFilepath(filepath).startProcess(new ScanHelper.IDPhotoScanListener() {
            @Override
            public void onSuccess(IDPhotoMgr.IDTypeItem idTypeItem, IDPhotoHelper idPhotoHelper) {
                WaitCircleProgressDialog.dismiss();
                IDPhotoMgr.getInstance().setCurEntity(idPhotoHelper);
                ARouter.getInstance().build("/app/IDPhotoEditActivity").navigation();
            }

            @Override
            public void onFailed(int errorNum) {
                WaitCircleProgressDialog.dismiss();
                String errorMsg = "";
                // Codes 1 to 4 each map to a message, and codes 1, 2 and 4 are also reported as
                // analytics events. Any other code leaves errorMsg empty, so it is only logged and
                // no dialog appears.
                if(errorNum == 1){
                    IDPhotoActionReport.getInstance().reportEvent(IDPhotoActionReport.IdPhotoDetectNoFace);
                    errorMsg = "没有检测到人脸，请重新选择其他照片";
                }else if (errorNum==3){
                    errorMsg = "选择不图片无效，请重新选择其他照片";
                }else if (errorNum==2){
                    errorMsg = "图片中存在多个人脸，请重新选择其他照片";
                    IDPhotoActionReport.getInstance().reportEvent(IDPhotoActionReport.IdPhotoDetectTooManyFace);
                }else  if (errorNum == 4){
                    errorMsg = "照片像素过低，请重新选择其他照片";
                    IDPhotoActionReport.getInstance().reportEvent(IDPhotoActionReport.IdPhotoImgFileIsInvalidSize);
                }

                EnvModuleMgr.logError(TAG, "error num = "+errorNum +" msg = "+errorMsg);

                if(!errorMsg.isEmpty()){
                    CommonDialogHelper.showTipsDialog(baseActivity,errorMsg,"知道了");
                }
            }

        });
    }

    public static void startImportMultiImgs(BaseActivity baseActivity, IDPhotoMgr.IDTypeItem selectIdType, List<String> filepaths) {
        new AsynWrapViewHelper(baseActivity,"预处理中.."){

            @Override
            public void run() {
                List<IDPhotoHelper> successList = new ArrayList<>();
                for(String filepath : filepaths){
                    // Each file gets a fresh ScanHelper and is processed synchronously, so files
                    // are handled one after another in list order. Failed files are dropped
                    // without a message of their own.
                    ComExeResult result = ScanHelper.newInstance(selectIdType).setOriPicFilepath(filepath).startProcessSycn();
                    if(result.isSuccess){
                        successList.add((IDPhotoHelper)result.data);
                    }
                }

                // Dialogs and navigation are posted to the UI thread once the loop finishes.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(successList.isEmpty()){
                            CommonDialogHelper.showTipsDialog(baseActivity,"所选图片无效,请重新选择仅含单个人脸的图片","好的");
                        } else if(successList.size() != filepaths.size()){
                            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                            builder.setMessage("无效图片" + (filepaths.size()-successList.size()) + "张");
                            builder.setCancelable(false);
                            builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if(successList.size() == 1){
                                        IDPhotoMgr.getInstance().setCurEntity(successList.get(0));
                                        ARouter.getInstance().build("/app/IDPhotoEditActivity").navigation();
                                    }else{
                                        long stash = ExtraDataInProcessHelper.stashData(successList);
                                        ARouter.getInstance()
                                                .build("/app/IDPhotoBatchProcessActivity")
                                                .withLong("ExtraDataInProcessKey", stash).navigation();

                                    }
                                }
                            });
                            builder.create().show();

                        }else{
                            long stash = ExtraDataInProcessHelper.stashData(successList);
                            ARouter.getInstance()
                                    .build("/app/IDPhotoBatchProcessActivity")
                                    .withLong("ExtraDataInProcessKey", stash).navigation();
                        }
                    }
                });
            }
        };

    }

}

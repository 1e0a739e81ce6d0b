/*
 * Provides the shared steps for exporting document images: saving them to the album as separate
 * files or as a zip, and sharing them as images or as a zip. SaveToAlbumConfig says which
 * documents or pages to save and which listener to call. saveToAlbumDocImgs shows a format dialog
 * and then routes to saveToAlbumImgFile or saveToAlbumWithZipFile. SaveImgsToAlbum and
 * ShareImgConfig get their images through an overridable getImgList callback, so subclasses can
 * supply the list when the save or share starts. The zip paths run through ZipHelpr, which reports
 * back through an IProgressTaskListener.
 */
package com.obrora.escore.ui.export;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.ZipHelpr;
import com.obrora.escore.ui.dialog.DocShareDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.DirUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.OpenFileUtils;
import com.obrora.modbase.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonExportViewHelper {


    /**
     * Adds the preview filename of each entity in list order, without filtering or checking that
     * the file exists; a null list throws.
     */
    public static ArrayList<String> getValidImgList(List<DocPicItemEntity> docPicItemEntities) {
        ArrayList<String> imgList = new ArrayList<>();
        for (DocPicItemEntity entity : docPicItemEntities) {
            imgList.add(entity.getPreviewFilename());
        }
        return imgList;
    }

    /**
     * Selects what saveToAlbumImgFile and saveToAlbumWithZipFile write: the whole documents in
     * itemEntities, or only the pages in specList when that list is non-empty.
     */
    public static class SaveToAlbumConfig {

        List<DocPicItemEntity> specList;
        ArrayList<DocItemEntity> itemEntities;
        ICommonListener listener;

        /**
         * Seeds itemEntities with this one document, so the later get(0) calls for the name prefix
         * always have an element.
         */
        public SaveToAlbumConfig(DocItemEntity itemEntity) {
            this.itemEntities = new ArrayList<>();
            itemEntities.add(itemEntity);
        }

        public SaveToAlbumConfig setSpecImgList(List<DocPicItemEntity> docPicItemEntities) {
            specList = docPicItemEntities;
            return this;
        }

        /**
         * A null or empty page list both mean that whole documents are exported.
         */
        public boolean isOnlyForSpecList() {
            return specList != null && !specList.isEmpty();
        }

        public SaveToAlbumConfig setListener(ICommonListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * The listener's onFinished is called right after the chosen save method returns, and also
     * when the click id matches neither button.
     */
    public static void saveToAlbumDocImgs(Activity activity, SaveToAlbumConfig config) {
        DocShareDialog.ShareType[] types = {DocShareDialog.ShareType.ST_IMG, DocShareDialog.ShareType.ST_ZIP};
        DocShareDialog dialogSelectePicView = new DocShareDialog(activity);
        dialogSelectePicView.setShareTypes(types);
        dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog is dismissed before the save runs, so it does not stay open while the
                // files are copied.
                dialogSelectePicView.dismiss();
                int value = v.getId();
                if (R.id.tv_sharezip == value) {
                    saveToAlbumWithZipFile(activity, config);
                } else if (R.id.tv_shareimg == value) {
                    saveToAlbumImgFile(activity,config);
                }

                if(config.listener != null) {
                    config.listener.onFinished();
                }
            }
        });
        dialogSelectePicView.show();
    }


    /**
     * The toast always names the DCIM folder, whichever branch ran.
     */
    public static void saveToAlbumImgFile(Activity activity,SaveToAlbumConfig config) {
        String albumDir = FileSaveHelper.getDCIMDir();
        if (!config.isOnlyForSpecList()) {
            for (DocItemEntity entity : config.itemEntities) {
                // Whole-document mode delegates each document to CommonDocItemMgr, which decides
                // the files and names.
                CommonDocItemMgr.getInstance().saveToAlbum(entity);
            }
        } else {
            // In page mode every page file is named from the first document's name, even if more
            // documents are in the config.
            String prefixFilename = config.itemEntities.get(0).docName;
            for (int i = 0; i < config.specList.size(); i++) {
                DocPicItemEntity entity = config.specList.get(i);
                String srcFilename = entity.getPreviewFilename();
                String targetFilename = entity.getImgSaveFilename(prefixFilename);
                FileSaveHelper.copyImgfileToAlbum(srcFilename, targetFilename, false);
            }
        }

        ToastUtil.showToast(activity, LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(albumDir), Toast.LENGTH_LONG);
    }

    public static void saveToAlbumWithZipFile(Activity activity, SaveToAlbumConfig config) {
        ArrayList<DocItemEntity> docItemEntities = config.itemEntities;
        // join document names with "+" while the combined name stays under 100 chars
        String filenamePre = docItemEntities.get(0).docName;
        // The check adds the current prefix length to the next name's length and ignores the "+".
        // For example, a 60-char prefix and a 39-char name give 99, so the name is appended and
        // the result is 100 chars long. The loop stops at the first name that does not fit, so
        // later names are dropped even if they are shorter.
        for (int i = 1; i < docItemEntities.size() && filenamePre.length() + docItemEntities.get(i).docName.length() < 100; i++)
            filenamePre += "+" + docItemEntities.get(i).docName;

        // The archive goes into the documents folder, not the DCIM folder that the image path
        // uses.
        String zipFilename = FileSaveHelper.getDocumentsDir() + filenamePre + ".zip";

        IProgressTaskListener listener = new IProgressTaskListener() {

            @Override
            public void onProgress(int cur, int total) {

            }

            @Override
            public void onFinished() {
                // Runs only after ZipHelpr reports success, so the new file is registered and the
                // tip is shown only for a finished archive.
                FileSaveHelper.saveFileNotifyChangAndShowTips(zipFilename, true);
            }

            @Override
            public void onFailed(CommonError commonError) {
                ToastUtil.showToast(activity, commonError.errorTips);
            }
        };

        if (config.isOnlyForSpecList()) {
            ZipHelpr.zipImg(zipFilename, getValidImgList(config.specList), listener);
        } else {
            ZipHelpr.zipDocItems(activity, zipFilename, docItemEntities, listener);
        }
    }

    /**
     * Saves a list of image paths to the album under numbered names. startSave reads the list
     * through getImgList, so a subclass can override that method to supply images instead of
     * setting imgFiles.
     */
    public static class SaveImgsToAlbum {

        public List<String> imgFiles;
        public String fileNamePrefix;

        public SaveImgsToAlbum(String prefix) {
            fileNamePrefix = prefix;
        }

        public SaveImgsToAlbum(String prefix, List<String> imgFiles) {
            this.fileNamePrefix = prefix;
            this.imgFiles = imgFiles;
        }

        /**
         * Writes the bitmap into the app's private directory under the given filename, using the
         * application context rather than an activity.
         */
        public void saveToCacheDir(Bitmap mItemBitmap, String filename) {
            ESBitmapUtils.SaveBitmapPriDirConfig config = new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), mItemBitmap, filename);
            ESBitmapUtils.saveBitmapToPrivateDir(config);
        }


        /**
         * The default passes imgFiles as is, which is null when only the one-argument constructor
         * was used.
         */
        public void getImgList(IGetImgsCallback iGetImgsCallback) {
            iGetImgsCallback.onImgList(imgFiles);
        }

        public void startSave() {
            getImgList(new IGetImgsCallback() {
                @Override
                public void onImgList(List<String> imgFiles) {
                    String saveDir = saveItemsToAlbum(fileNamePrefix, imgFiles);
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(saveDir));
                }
            });

        }

        /**
         * The index in each name comes from the position in the source list, so skipped missing
         * files leave gaps. For example, prefix "p" with files [a, missing, c] writes p_0.jpg and
         * p_2.jpg. The return value is the DCIM folder for the caller's toast.
         */
        public String saveItemsToAlbum(String fileNamePrefix, List<String> imgFiles) {
            for (int i = 0; i < imgFiles.size(); i++) {
                String srcFile = imgFiles.get(i);
                if (FileUtil.isFileExist(srcFile)) {
                    String dstFile = fileNamePrefix + "_" + i + ".jpg";
                    // The per-file toast is turned off because startSave shows one summary toast
                    // after the loop.
                    ESBitmapUtils.PicFileCopyConfig config = new ESBitmapUtils.PicFileCopyConfig(BaseApplication.getInstance(), srcFile, dstFile).setShowToast(false);
                    ESBitmapUtils.copyPicFileToAlbum(config);
                }
            }

            return FileSaveHelper.getDCIMDir();

        }

    }

    /**
     * Holds the activity and image list for shareImg. getImgList is the hook that subclasses
     * override to supply the list when the share starts.
     */
    public static class ShareImgConfig {
        public List<String> imgList;
        public Activity activity;

        public ShareImgConfig(Activity activity) {
            imgList = new ArrayList<>();
            this.activity = activity;
        }

        /**
         * Replaces the list, so later addImg calls add to the list passed in here.
         */
        public ShareImgConfig setImgList(List<String> imgList) {
            this.imgList = imgList;
            return this;
        }

        public ShareImgConfig addImg(String imgFile) {
            imgList.add(imgFile);
            return this;
        }

        public void getImgList(IGetImgsCallback getImgsCallback) {
            getImgsCallback.onImgList(imgList);
        }

    }

    public interface IGetImgsCallback {
        public void onImgList(List<String> imgs);
    }

    public static void shareImg(ShareImgConfig shareImgConfig) {
        shareImgConfig.getImgList(new IGetImgsCallback() {
            @Override
            public void onImgList(List<String> imgList) {


                // Posts the share to the UI thread, whatever thread delivers the list.
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonShareHelper.shareImgs(shareImgConfig.activity, imgList);
                    }
                });

            }
        });
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK is added, and the chooser shows a localized title. The URI comes from
     * OpenFileUtils, which is given the intent as well as the file.
     */
    public static void shareZip(Activity activity, String zipFilepath) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = OpenFileUtils.getUri(intent, new File(zipFilepath), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, LanMgr.getString(R.string.sharezipfiletips)));
    }

    public static void shareImg2Zip(Activity activity, List<String> srcImgList, String filenameprefix) {
        // The zip is built in the app cache directory under the given prefix.
        final String zipFilepath = GlobalSetting.getAppCachePath() + filenameprefix + ".zip";

        // The progress dialog opens before zipping starts and is dismissed in both onFinished and
        // onFailed, so neither outcome leaves it on screen.
        WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.zipfilegenerating));
        ZipHelpr.zipImg(zipFilepath, srcImgList, new IProgressTaskListener() {

            @Override
            public void onProgress(int cur, int total) {

            }

            @Override
            public void onFinished() {
                WaitCircleProgressDialog.dismiss();
                shareZip(activity, zipFilepath);
            }

            @Override
            public void onFailed(CommonError commonError) {
                WaitCircleProgressDialog.dismiss();
                ToastUtil.showToast(activity, commonError.errorTips);
            }
        });
    }

}

/*
 * Shares a document's selected page images as a zip package, as separate images, or as input to a
 * PDF viewer. DocShareConfig holds the selected pages, the documents they belong to and whether to
 * mail the result to the user's own address. Each entry point collects the pages' preview
 * filenames in list order and passes them on: to ZipHelpr and then CommonShareHelper, to
 * CommonShareHelper directly, or to PdfViewStartHelper.
 */
package com.obrora.escore.ui.share;

import android.app.Activity;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.ui.ZipHelpr;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DocShareHelper {
    /**
     * getName and getFirstItem read index 0, so docItemEntities must hold at least one item or
     * they throw IndexOutOfBoundsException.
     */
    public static class DocShareConfig {
        public DocShareConfig(List<DocPicItemEntity> shareItems, List<DocItemEntity> docItemEntities) {
            this.shareItems = shareItems;
            this.docItemEntities = docItemEntities;
        }

        /**
         * The constructor replaces these default lists with the caller's lists.
         */
        List<DocPicItemEntity> shareItems = new ArrayList<>();
        List<DocItemEntity> docItemEntities = new ArrayList<>();


        public boolean mailToMyself = false;


        /**
         * Returns the same config so calls can be chained after the constructor.
         */
        public DocShareConfig setMailToMyself(boolean to) {
            mailToMyself = to;
            return this;
        }

        /**
         * Both branches return the first document's name, so the zip file name and the mail
         * subject use it whatever the document count.
         */
        public String getName() {
            if (docItemEntities.size() == 1) {
                return docItemEntities.get(0).docName;
            } else {
                return docItemEntities.get(0).docName;
            }
        }

        public DocItemEntity getFirstItem() {
            return docItemEntities.get(0);
        }
    }

    /**
     * Zips the page previews into the cache as the first document's name plus ".zip". On success
     * it mails the zip to the stored address or opens the system share chooser, depending on
     * mailToMyself.
     */
    public static void shareForZipPkg(final Activity activity, final DocShareConfig config) {
        ArrayList<String> shareFileList = new ArrayList<>();
        for (DocPicItemEntity item : config.shareItems) {
            shareFileList.add(item.getPreviewFilename());
        }
        final String zipFilename = GlobalSetting.getAppCachePath() + config.getName() + ".zip";
        WaitCircleProgressDialog.showProgressDialog(activity, "Zip文件生成中");
        ZipHelpr.zipImg(zipFilename, shareFileList, new IProgressTaskListener() {
            @Override
            public void onFinished() {
                WaitCircleProgressDialog.dismiss();
                if (config.mailToMyself) {
                    CommonShareHelper.shareToMySelfEmail(activity, config.getName(), zipFilename);
                } else {
                    CommonShareHelper.shareZip(activity, zipFilename);
                }

            }

            @Override
            public void onFailed(CommonError error) {
                WaitCircleProgressDialog.dismiss();
                ToastUtil.showToast(activity, error.errorTips);
            }

            @Override
            public void onProgress(int progress, int all) {

            }
        });
    }

    /**
     * With mailToMyself set, the previews go by email with the document name as subject; otherwise
     * to shareImgs, which sends a single page through the single-image path.
     */
    public static void shareForImg(final Activity activity, final DocShareConfig config) {
        ArrayList<String> shareFileList = new ArrayList<>();
        for (DocPicItemEntity item : config.shareItems) {
            shareFileList.add(item.getPreviewFilename());
        }
        if (config.mailToMyself) {
            CommonShareHelper.shareToMySelfEmail(activity, config.getName(), shareFileList);
        } else
            CommonShareHelper.shareImgs(activity, shareFileList);
    }

    /**
     * Opens the PDF viewer with the preview files, the document name and the first document item.
     */
    public static void startPdfViewForShare(final Activity activity, final DocShareConfig config) {
        ArrayList<String> shareFileList = new ArrayList<>();
        for (DocPicItemEntity item : config.shareItems) {
            shareFileList.add(item.getPreviewFilename());
        }
        PdfViewStartHelper.startPdfViewActivity(shareFileList, config.getName(), config.getFirstItem());
    }
}

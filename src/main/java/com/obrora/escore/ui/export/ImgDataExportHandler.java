/*
 * Exports a list of image paths through the popup's two actions. Each action either runs straight
 * away or, when needZipFormat is set, first asks the user to choose between separate images and a
 * zip. Saving reuses SaveImgsToAlbum and sharing reuses ShareImgConfig. Each gets an anonymous
 * subclass whose getImgList calls back into this handler's getImgList, so overriding that method
 * changes the images for every path.
 */
package com.obrora.escore.ui.export;

import android.view.View;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.ui.ZipHelpr;
import com.obrora.escore.ui.dialog.DocShareDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.utils.ToastUtil;

import java.util.List;

public class ImgDataExportHandler extends DataExportHandler {

    /**
     * Defaults to a time string taken when the handler is created; setFilenameprefix replaces it.
     */
    String filenameprefix = GlobalSetting.timeStr();
    /**
     * False sends both actions straight to the separate-image path; true shows a DocShareDialog
     * first.
     */
    boolean needZipFormat = false;
    List<String> imgList;

    public ImgDataExportHandler() {

    }


    public ImgDataExportHandler(List<String> imgList) {
        this.imgList = imgList;
    }

    public ImgDataExportHandler(BaseActivity activity, List<String> imgList) {
        this.imgList = imgList;
        setBaseActivity(activity);
    }

    /**
     * Passes imgList as is, which is null when the no-argument constructor was used and not
     * overridden.
     */
    public void getImgList(CommonExportViewHelper.IGetImgsCallback iGetImgsCallback) {
        iGetImgsCallback.onImgList(imgList);
    }

    public ImgDataExportHandler setFilenameprefix(String filenameprefix) {
        this.filenameprefix = filenameprefix;
        return this;
    }

    @Override
    public void onSaveAlbumClick() {

        // Wrapped in a Runnable so that the direct path and the dialog's image choice run the same
        // save.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CommonExportViewHelper.SaveImgsToAlbum saveImgsToAlbum = new CommonExportViewHelper.SaveImgsToAlbum(filenameprefix) {
                    @Override
                    public void getImgList(CommonExportViewHelper.IGetImgsCallback iGetImgsCallback) {
                        ImgDataExportHandler.this.getImgList(iGetImgsCallback);
                    }

                };

                saveImgsToAlbum.startSave();
            }
        };

        if (!needZipFormat) {
            runnable.run();
        } else {
            DocShareDialog.ShareType[] types = {DocShareDialog.ShareType.ST_IMG, DocShareDialog.ShareType.ST_ZIP};
            final DocShareDialog dialogSelectePicView = new DocShareDialog(baseActivity);
            dialogSelectePicView.setShareTypes(types);
            dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSelectePicView.dismiss();
                    int value = v.getId();
                    if (R.id.tv_sharezip == value) {
                        ImgDataExportHandler.this.getImgList(new CommonExportViewHelper.IGetImgsCallback() {
                            @Override
                            public void onImgList(List<String> imgFiles) {
                                // The zip choice builds an archive in the app cache and opens a
                                // share chooser, rather than writing into the album.
                                CommonExportViewHelper.shareImg2Zip(baseActivity, imgFiles, filenameprefix + ".zip");
                            }
                        });
                    } else if (R.id.tv_shareimg == value) {
                        runnable.run();
                    }
                }
            });
            dialogSelectePicView.show();
        }
    }

    @Override
    public void onShareClick() {

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CommonExportViewHelper.ShareImgConfig shareImgConfig = new CommonExportViewHelper.ShareImgConfig(baseActivity) {
                    @Override
                    public void getImgList(CommonExportViewHelper.IGetImgsCallback getImgsCallback) {
                        ImgDataExportHandler.this.getImgList(getImgsCallback);
                    }
                };
                CommonExportViewHelper.shareImg(shareImgConfig);
            }
        };

        if (!needZipFormat) {
            runnable.run();
        } else {
            DocShareDialog.ShareType[] types = {DocShareDialog.ShareType.ST_IMG, DocShareDialog.ShareType.ST_ZIP};
            final DocShareDialog dialogSelectePicView = new DocShareDialog(baseActivity);
            dialogSelectePicView.setShareTypes(types);
            dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSelectePicView.dismiss();
                    int value = v.getId();
                    if (R.id.tv_sharezip == value) {

                        // The path is built before the list is fetched, from the prefix at the
                        // time of the click.
                        final String zipFilepath = GlobalSetting.getAppCachePath() + filenameprefix + ".zip";

                        ImgDataExportHandler.this.getImgList(new CommonExportViewHelper.IGetImgsCallback() {
                            @Override
                            public void onImgList(List<String> imgFiles) {
                                // With no images, nothing happens: no progress dialog, no zip and
                                // no message.
                                if (!imgFiles.isEmpty()) {
                                    WaitCircleProgressDialog.showProgressDialog(baseActivity, "zip打包中");
                                    ZipHelpr.zipImg(zipFilepath, imgFiles, new IProgressTaskListener() {

                                        @Override
                                        public void onProgress(int cur, int total) {

                                        }

                                        @Override
                                        public void onFinished() {
                                            WaitCircleProgressDialog.dismiss();
                                            CommonShareHelper.shareZip(baseActivity, zipFilepath);
                                        }

                                        @Override
                                        public void onFailed(CommonError commonError) {
                                            WaitCircleProgressDialog.dismiss();
                                            ToastUtil.showToast(baseActivity, commonError.errorTips);
                                        }
                                    });
                                }
                            }
                        });

                    } else if (R.id.tv_shareimg == value) {
                        runnable.run();
                    }
                }
            });
            dialogSelectePicView.show();
        }

    }


}

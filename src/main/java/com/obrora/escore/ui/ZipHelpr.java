/*
 * Packs images into a zip file off the main thread. zipDocItems shows a wait dialog, collects the
 * preview file of every picture in every selected document, and calls zipImg. It passes a listener
 * that closes the dialog before forwarding finished or failed. zipImg builds the File list on a
 * cached thread pool, zips it with FileUtil.zipFile, and posts the outcome back through
 * ModelHander.
 */
package com.obrora.escore.ui;

import android.app.Activity;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZipHelpr {
    public static void zipDocItems(final Activity act, final String filename,
                                   final List<DocItemEntity> selDocItems,
                                   final IProgressTaskListener listener) {

        WaitCircleProgressDialog.showProgressDialog(act, LanMgr.getString(R.string.zipfilegenerating));
        final ArrayList<String> preImgs = new ArrayList<>();
        // Files are ordered by document, then by picture within each document; an empty selection
        // still calls zipImg, with an empty list.
        for (DocItemEntity entity : selDocItems) {
            for (DocPicItemEntity data : entity.picItemList) {
                preImgs.add(data.getPreviewFilename());
            }
        }
        ZipHelpr.zipImg(filename, preImgs, new IProgressTaskListener() {
            // Progress is ignored, so the dialog never shows a percentage.
            @Override
            public void onProgress(int progress, int max) {

            }

            @Override
            public void onFinished() {
                WaitCircleProgressDialog.dismiss();
                listener.onFinished();
            }

            @Override
            public void onFailed(CommonError error) {
                WaitCircleProgressDialog.dismiss();
                listener.onFailed(error);
            }
        });
    }

    public static void zipImg(final String zipFilename,
                              final List<String> imgFilelist,
                              final IProgressTaskListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> filelist = new ArrayList<>();
                for (String imgPath : imgFilelist) {
                    filelist.add(new File(imgPath));
                }
                // A null result from zipFile is the only failure signal checked here.
                final File tmp = FileUtil.zipFile(zipFilename, filelist);
                // The outcome is posted through ModelHander.runOnUiThread rather than reported on
                // the pool thread, so the dialog dismissal in zipDocItems runs there too.
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tmp != null) {
                            listener.onFinished();
                        } else {
                            listener.onFailed(new CommonError(LanMgr.getString(R.string.zipfilefailed)));
                        }
                    }
                });
            }
        });
    }
}

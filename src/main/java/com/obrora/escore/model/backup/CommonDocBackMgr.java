/*
 * Writes documents, groups and their picture files into one zip archive with compression level 0
 * on a caller-supplied stream. backUpSync and backUp run the same sequence: serialize the record,
 * write it as the config entry, add each picture's original and preview files, then close the
 * streams. backUpSync runs on the calling thread and returns the outcome. backUp runs on a pool
 * thread and reports through a listener. One shared instance is reached through getInstance.
 */
package com.obrora.escore.model.backup;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CommonDocBackMgr {
    static final String TAG = "CommonDocBackMgr";

    public static CommonDocBackMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily and only once, under the JVM's class-initialization locking.
     */
    static class SingleHolder {
        public static CommonDocBackMgr instance = new CommonDocBackMgr();
    }

    /**
     * Returns a result carrying an empty string on success, or an error with the exception's
     * message. Per-file read errors are caught inside zipFile and do not reach this catch, so a
     * missing picture still yields success with an empty entry. targetOutputStream is closed
     * before returning and cannot be written again.
     */
    public ComExeResult<String> backUpSync(List<DocItemEntity> docItemEntityList, List<GroupEntity> groupEntityList, OutputStream targetOutputStream) {
        String configStr = BackupRestoreSerializeHelper.getDocRecordStr(docItemEntityList, groupEntityList);
        try {
            ZipOutputStream zipOutputStream = null;
            zipOutputStream = new ZipOutputStream(targetOutputStream);
            // Level 0 deflates with no compression, so each picture keeps roughly its file size
            // inside the archive.
            zipOutputStream.setLevel(0);
            String inputFileName = BackupRestoreCommonHelper.jsonConfig;
            // All entry bytes pass through bos into zipOutputStream. The flush below must happen
            // before the next putNextEntry, or the config bytes would be written into the first
            // picture entry.
            BufferedOutputStream bos = new BufferedOutputStream(zipOutputStream);
            zipOutputStream.putNextEntry(new ZipEntry(inputFileName));
            bos.write(configStr.getBytes());
            bos.flush();
            if (docItemEntityList != null && !docItemEntityList.isEmpty()) {
                for (DocItemEntity doc : docItemEntityList) {

                    for (DocPicItemEntity pic : doc.picItemList) {
                        String origin = pic.getOrignPicFilename();
                        String originFileName = FileUtil.getFileNameWithoutDir(origin);
                        String clip = pic.getPreviewFilename();
                        String clipFileName = FileUtil.getFileNameWithoutDir(clip);
                        File f = new File(origin);
                        // Entry paths are the folder name, a slash and the bare file name, e.g.
                        // original/a.jpg. Two pictures that share a bare name collide, and zipFile
                        // skips the later one.
                        BackupRestoreCommonHelper.zipFile(f, BackupRestoreCommonHelper.originalPath + "/" + originFileName, zipOutputStream, bos);
                        f = new File(clip);
                        BackupRestoreCommonHelper.zipFile(f, BackupRestoreCommonHelper.clipPath + "/" + clipFileName, zipOutputStream, bos);
                    }
                }
            }
            // Closing bos also closes zipOutputStream, which writes the zip's central directory;
            // an archive left unclosed cannot be read back.
            bos.close();
            zipOutputStream.close();
            targetOutputStream.close();
            return new ComExeResult<>("");
        } catch (Exception e) {
            return new ComExeResult<>(new CommonError(e.getMessage()));
        }
    }

    /**
     * Asynchronous form of backUpSync. onFinished, or onFailed on a failure, runs on the UI
     * thread.
     */
    public void backUp(final List<DocItemEntity> docItemEntityList, final List<GroupEntity> groupEntityList, final OutputStream targetOutputStream, final IProgressTaskListener listener) {
        // Repeats backUpSync's steps inside the pool task, so the call returns before any writing
        // starts. The failure callback carries a fixed message, not the exception text that
        // backUpSync returns.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                String configStr = BackupRestoreSerializeHelper.getDocRecordStr(docItemEntityList, groupEntityList);
                try {
                    ZipOutputStream zipOutputStream = null;
                    zipOutputStream = new ZipOutputStream(targetOutputStream);
                    zipOutputStream.setLevel(0);
                    String inputFileName = BackupRestoreCommonHelper.jsonConfig;
                    BufferedOutputStream bos = new BufferedOutputStream(zipOutputStream);
                    zipOutputStream.putNextEntry(new ZipEntry(inputFileName));
                    bos.write(configStr.getBytes());
                    bos.flush();
                    if (docItemEntityList != null && !docItemEntityList.isEmpty()) {
                        for (DocItemEntity doc : docItemEntityList) {

                            for (DocPicItemEntity pic : doc.picItemList) {
                                String origin = pic.getOrignPicFilename();
                                String originFileName = FileUtil.getFileNameWithoutDir(origin);
                                String clip = pic.getPreviewFilename();
                                String clipFileName = FileUtil.getFileNameWithoutDir(clip);
                                File f = new File(origin);
                                BackupRestoreCommonHelper.zipFile(f, BackupRestoreCommonHelper.originalPath + "/" + originFileName, zipOutputStream, bos);
                                f = new File(clip);
                                BackupRestoreCommonHelper.zipFile(f, BackupRestoreCommonHelper.clipPath + "/" + clipFileName, zipOutputStream, bos);
                            }
                        }
                    }
                    bos.close();
                    zipOutputStream.close();
                    targetOutputStream.close();
                    // onFinished is posted only after the streams are closed, so the archive is
                    // complete when the listener runs.
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinished();
                        }
                    });

                } catch (Exception e) {
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(new CommonError("备份失败"));
                        }
                    });
                }
            }
        });

    }
}

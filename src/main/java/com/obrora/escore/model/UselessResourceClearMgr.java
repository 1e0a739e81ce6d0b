/*
 * Removes files the app no longer needs. The quick path clears the app cache directory and the
 * internal files directory, either inline or from ThreadPollUtils' cache pool with a completion
 * callback. The deep path runs on the caller's thread: it collects picture paths referenced by
 * documents, credentials and ID photos, deletes unreferenced files in the clip and original
 * picture directories, then clears the same two directories. The instance is a lazily created
 * singleton, and the start and stop calls toggle a volatile flag.
 */
package com.obrora.escore.model;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UselessResourceClearMgr {
    final static String TAG = UselessResourceClearMgr.class.getSimpleName ();

    UselessResourceClearMgr () {
    }

    public static UselessResourceClearMgr getInstance () {
        // The JVM initialises the nested holder only on first access, which creates the single
        // instance once without explicit locking.
        return SingleHolder.instance;
    }

    static class SingleHolder {
        public static UselessResourceClearMgr instance = new UselessResourceClearMgr ();
    }

    /**
     * Volatile so a value set by start or stop is visible to other threads without
     * synchronisation.
     */
    volatile boolean imgClearStart = false;

    public static void clearCacheDir () {
        FileUtil.removeFile (GlobalSetting.getAppCachePath (), null);
    }

    public void clearUselessFileAndCache () {
        long startTime = System.currentTimeMillis ();
        final List<String> deleftList = new ArrayList<String> ();
        // An exception from either clear is logged through EnvModuleMgr and not rethrown, so the
        // caller gets no failure signal. The cache directory is cleared first, so a failure there
        // skips the files directory.
        try {
            FileUtil.clearDir (GlobalSetting.getAppCachePath ());
            FileUtil.clearDir (BaseApplication.getInstance ().getFilesDir ());
            long endTime = System.currentTimeMillis ();
            BaseLog.d (TAG, "scan cost time = "+(endTime -startTime));
        } catch (Exception e) {
            EnvModuleMgr.logError (TAG, "exception msg = " + e.getMessage ());
        }
    }

    public void startClear (final ICommonListener listener) {
        ThreadPollUtils.executOnCacheThreadPool (new Runnable () {
            @Override
            public void run () {
                clearUselessFileAndCache ();
                if (listener != null) {
                    // onFinished is called directly inside the pooled runnable, not posted to the
                    // UI thread, and only after the clear returns. With a null listener the clear
                    // still runs.
                    listener.onFinished ();
                }
            }
        });
    }

    public void startDeepClearSync () {
        try {
            //首先读取所有的数据库，获取所有显示在界面的DocPicItem中的路径
            List<String> showingPaths = new ArrayList<String> ();
            // Both managers are refreshed before their cache lists are read. This matters because
            // any path missing from those lists counts as unreferenced, and its file is deleted
            // below.
            CommonDocItemMgr.getInstance ().updateList (false);
            CredentialsEntityMgr.getInstance ().updateList (false);
            List<DocItemEntity> docItemEntities = CommonDocItemMgr.getInstance ().getCacheList ();
            docItemEntities.addAll (CredentialsEntityMgr.getInstance ().getCacheList ());
            //检测文档
            for (DocItemEntity docItemEntity : docItemEntities) {
                for (DocPicItemEntity docPicItemEntity : docItemEntity.picItemList) {
                    if (docPicItemEntity.hasOrignPic ()) {
                        showingPaths.add (docPicItemEntity.getOrignPicFilename ());
                    }
                    if (docPicItemEntity.hasClipPic ()) {
                        showingPaths.add (docPicItemEntity.getClipPicFilename ());
                    }
                    if (docPicItemEntity.hasEditedPic ()) {
                        showingPaths.add (docPicItemEntity.getEditPicFilename ());
                    }
                }
            }
            //检测证件照
            List<IDPhotoEntity> idPhotoEntities = IDPhotoMgr.getInstance ().getIDPhotoList ();
            for (IDPhotoEntity entity : idPhotoEntities) {
                //添加原图
                showingPaths.add (entity.originPhotoFile);
                //添加证件照
                for (IDTypeItemEntity idTypeItemEntity : entity.typeItemList) {
                    showingPaths.add (idTypeItemEntity.maskFilename);
                    showingPaths.add (idTypeItemEntity.typePhotoFile);
                }
            }
            //从本地读取所有的文件
            List<String> holdedPaths = new ArrayList<String> ();
            //首先是剪切目录下
            File clipDir = new File (CommonDocItemMgr.getClipRootPath ());
            File[] clipfiles = clipDir.listFiles ();
            // listFiles returns null when the directory is missing or unreadable, and that case is
            // treated as an empty list. Only regular files directly inside are collected;
            // subdirectories are neither scanned nor deleted.
            for (File f : clipfiles == null ? new File[0] : clipfiles) {
                if (f.isFile ()) {
                    holdedPaths.add (f.getAbsolutePath ());
                }
            }
            //然后是原始目录下
            File originDir = new File (GlobalSetting.getOriginalPicPath ());
            File[] originFiles = originDir.listFiles ();
            for (File f : originFiles == null ? new File[0] : originFiles) {
                if (f.isFile ()) {
                    holdedPaths.add (f.getAbsolutePath ());
                }
            }
            //计算本地文件中需要删除的
            List<String> delPaths = new ArrayList<String> ();
            for (String localPathName : holdedPaths) {
                File file2 = new File (localPathName);
                boolean noneFind = true;
                for (String refPath : showingPaths) {
                    File file3 = new File (refPath);
                    // File.equals compares pathnames, not file identity, so a file survives only
                    // if some reference holds the same path as its absolute path. For example, 3
                    // files on disk with 2 referenced leave 1 path in delPaths. The nested loops
                    // cost files times references comparisons.
                    if (file2.equals (file3)) {
                        noneFind = false;
                        break;
                    }
                }
                if (noneFind) {
                    delPaths.add (localPathName);
                }
            }

            BaseLog.d (TAG, "delete file count = " + delPaths.size ());
            for (String delFilename : delPaths) {
                FileUtil.removeFile (delFilename, null);
            BaseLog.d (TAG, "delete filename = " + delFilename );
            }
            // These two clears run only if every step above succeeded. An exception jumps to the
            // empty catch, keeping deletions already done and skipping the rest.
            FileUtil.clearDir (GlobalSetting.getAppCachePath ());
            FileUtil.clearDir (BaseApplication.getInstance ().getFilesDir ());
        } catch (Exception e) {
        }
    }

    public void startClearUselessImg () {
        BaseLog.d (TAG, "startClearUselessImg");
        imgClearStart = true;
    }

    public void stopClearUselessImg () {
        BaseLog.d (TAG, "stopClearUselessImg");
        imgClearStart = false;
    }
}

/*
 * Hands out paths for temporary files in the app cache directory and wipes the app's cache and
 * files directories in the background. The JPEG and PNG names come from NamedMgr. The PDF path
 * always ends in the same fixed name, so each call returns the same file.
 */
package com.obrora.escore.model;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

public class CacheDirMgr {
    static final String TAG = "CacheDirMgr";
    String TmpJpg = "tmp.jpg";
    String TmpPng = "tmp.png";
    String TmpPdf = "tmp.pdf";

    static class SingleHolder {
        public static CacheDirMgr instance = new CacheDirMgr();
    }

    public static CacheDirMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * 返回存放拍摄等生成原图的临时文件，用过之后及时删除
     */
    public String getCacheTmpJpgFilename() {
        return GlobalSetting.getAppCachePath() + NamedMgr.getInstance().newJpgFileName();
    }

    public String getCacheTmpPngFilename() {
        return GlobalSetting.getAppCachePath() + NamedMgr.getInstance().newPngFileName();
    }

    public String getCacheTmpPdfFilename() {
        // Every call returns this same path, so a new PDF replaces the previous one.
        return GlobalSetting.getAppCachePath() + TmpPdf;
    }

    /**
     * Returns immediately, and the directories are cleared later on ThreadPollUtils' cache pool. A
     * failure in either clear is only logged. If the first clear throws, the files directory is
     * not cleared.
     */
    public void clearCacheDir() {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    FileUtil.clearDir(GlobalSetting.getAppCachePath());
                    FileUtil.clearDir(BaseApplication.getInstance().getFilesDir());
                } catch (Exception e) {
                    EnvModuleMgr.logError(TAG, "clearCacheDir error ");
                }
            }
        });

    }
}

/*
 * Produces numeric file names that differ on each call and joins them with directory paths taken
 * from GlobalSetting. Every name comes from getCurTimeMillsWithNoDuplicate on the shared
 * singleton, which adds a static per-call counter to the current time. The newXxx methods then
 * append a .jpg, .png or .xlsx extension, and the gen methods put one of the GlobalSetting
 * directories in front.
 */
package com.obrora.escore.model;

import com.obrora.escore.GlobalSetting;

import java.util.concurrent.atomic.AtomicInteger;

public class NamedMgr {
    static final String TAG = "NamedMgr";

    /**
     * Shared by every call for the life of the process. It starts at 0, so the first name is the
     * current time plus 1.
     */
    static AtomicInteger globalCount = new AtomicInteger(0);

    /**
     * The holder class is loaded, and the instance created, the first time getInstance reads it.
     */
    static class SingleHolder {
        public static NamedMgr instance = new NamedMgr();
    }

    public static NamedMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Adds the call count to the clock so that two calls in the same millisecond still differ: at
     * ms 1000, counts 5 and 6 give 1005 and 1006. Because the count rises by one per call, each
     * result is larger than the previous one unless the clock steps back. After Integer.MAX_VALUE
     * calls the counter wraps to a negative number.
     */
    public synchronized long getCurTimeMillsWithNoDuplicate() {
        int count = globalCount.addAndGet(1);
        long ms = System.currentTimeMillis();
        return ms + count;
    }

    public String newJpgFileName() {
        return getCurTimeMillsWithNoDuplicate() + ".jpg";
    }

    public String newPngFileName() {
        return getCurTimeMillsWithNoDuplicate() + ".png";
    }

    public String newExcelFilename() {
        return getCurTimeMillsWithNoDuplicate() + ".xlsx";
    }

    /**
     * Same as newExcelFilename: a fresh "<time>.xlsx" name.
     */
    public String newExcelFileName() {
        return newExcelFilename();
    }

    /**
     * Clip and edited names share the getPicPath directory; only the counter-based number keeps
     * them apart.
     */
    public String genClipFilename() {
        return GlobalSetting.getPicPath() + newJpgFileName();
    }

    public String genOriginalFilename() {
        return GlobalSetting.getOriginalPicPath() + newJpgFileName();
    }

    public String genEditedFilename() {
        return GlobalSetting.getPicPath() + newJpgFileName();
    }

    public String genCacheJpgFilename() {
        return GlobalSetting.getAppCachePath() + newJpgFileName();
    }

    public String genCachePngFilename() {
        return GlobalSetting.getAppCachePath() + newPngFileName();
    }

    public String genTextRegJpgFilename() {
        return GlobalSetting.getTextRegPath() + newJpgFileName();
    }

    /**
     * @return 返回文本识别的目录
     */
    public String getTextRegPath() {
        return GlobalSetting.getTextRegPath();
    }

    public String genImgOriFilename() {
        return GlobalSetting.getImgPath() + newJpgFileName();
    }

    /**
     * Rejects null and any string of 260 characters or more, so 259 characters passes. The whole
     * string is counted, including any directory part.
     */
    public static boolean isFileNameValid(String filename) {
        if (filename == null) {
            return false;
        }
        return filename.length() < 260;
    }

    public String getTextRegExcelPath() {
        return GlobalSetting.getTextRegExcelPath();
    }

    public String genTextRegExcelFilepath() {
        return getTextRegExcelPath() + newExcelFilename();
    }

    public String genCacheExcelFilepath() {
        return GlobalSetting.getAppCachePath() + newExcelFilename();
    }
}

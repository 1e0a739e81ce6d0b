/*
 * Static helpers for image sets: building new ImgSetEntity objects placed in ImgMgr's current
 * group, copying imported photos into the app's image directory under free names, and formatting
 * byte sizes. It also holds static state shared by all callers: the set currently being worked on,
 * the selected items, and a list of newly produced image files that can be forgotten or deleted
 * from disk.
 */
package com.obrora.escore.model.img;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.FileUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ImgSetHelper {
    final static String TAG = "ImgSetHelper";

    /**
     * Names the set with a fixed prefix plus GlobalSetting.timeStr(). The set is written to the
     * database only when saveIt is true; otherwise it is returned unsaved.
     */
    public static ImgSetEntity newImgSet(List<String> imgfiles, boolean saveIt) {
        ImgSetEntity imgSetEntity = new ImgSetEntity();
        imgSetEntity.imgSet = new ImgSet(imgfiles);
        imgSetEntity.imgSetCreateTime = System.currentTimeMillis();
        imgSetEntity.parentGroupId = ImgMgr.getInstance().getGroupMgr().getCurrentGroupID();
        imgSetEntity.imgSetName = "图片集" + GlobalSetting.timeStr();
        if (saveIt) {
            ObjectBoxMgr.getInstance().getImgSetOperator().addImgSet(imgSetEntity);
        }
        return imgSetEntity;
    }

    /**
     * Same as the other overload, but uses the caller's name as given, with no check for
     * duplicates.
     */
    public static ImgSetEntity newImgSet(String specName, List<String> imgfiles, boolean saveIt) {
        ImgSetEntity imgSetEntity = new ImgSetEntity();
        imgSetEntity.imgSet = new ImgSet(imgfiles);
        imgSetEntity.imgSetCreateTime = System.currentTimeMillis();
        imgSetEntity.parentGroupId = ImgMgr.getInstance().getGroupMgr().getCurrentGroupID();
        imgSetEntity.imgSetName = specName;
        if (saveIt) {
            ObjectBoxMgr.getInstance().getImgSetOperator().addImgSet(imgSetEntity);
        }
        return imgSetEntity;
    }

    /**
     * Skips missing sources, copies each existing one into GlobalSetting.getImgPath() and returns
     * the paths of the copies in input order.
     */
    public static ArrayList<String> photoImportFilter(List<String> newPhotos) {
        ArrayList<String> realPics = new ArrayList<>();
        for (String path : newPhotos) {
            if (!FileUtil.isFileExist(path)) {
                continue;
            }
            String imgSetPath = GlobalSetting.getImgPath();
            String onlyName = FileUtil.getFileNameWithoutExtension(FileUtil.getFileNameWithoutDir(path));
            String extName = FileUtil.getFileNameExtension(path);
            // destPath is built by plain concatenation, so the image path has to end with a
            // separator.
            String destPath = imgSetPath + FileUtil.getFileNameWithoutDir(path);
            int i = 1;
            // Append a counter until the destination name is free
            while (FileUtil.isFileExist(destPath)) {
                // The bare name is joined directly to the counter and the extension string, so a
                // taken name is retried with 1, then 2 and so on, restarting at 1 for each source
                // file.
                destPath = imgSetPath + onlyName + i + extName;
                i++;
            }
            try {
                FileUtil.copy(path, destPath);
                realPics.add(destPath);
            } catch (IOException e) {
                BaseLog.e(TAG, "copy file failed " + e.getMessage());
                e.printStackTrace();
            }
        }
        // Second pass drops any recorded destination that does not exist on disk after copying.
        for (Iterator<String> iter = realPics.iterator(); iter.hasNext(); ) {
            String photo = iter.next();
            if (!FileUtil.isFileExist(photo)) {
                iter.remove();
                continue;
            }
        }
        return realPics;
    }

    public static ImgSetEntity getCurImgSetEntity() {
        return curImgSetEntity;
    }

    public static void setCurImgSetEntity(ImgSetEntity curDocEntity) {
        ImgSetHelper.curImgSetEntity = curDocEntity;
    }

    public static void resetCurEntity() {
        curImgSetEntity = null;
    }

    /**
     * Static, so the current set is kept across callers until resetCurEntity or another setter
     * call.
     */
    static ImgSetEntity curImgSetEntity;
    static List<ImgSet.ImgSetItem> selectedImgSetItems = new ArrayList<>();

    public static void setSelectedImgSetItems(List<ImgSet.ImgSetItem> selectPics) {
        // Stores the caller's list reference rather than a copy, so later changes made by the
        // caller show through.
        selectedImgSetItems = selectPics;
    }

    public static List<ImgSet.ImgSetItem> getSelectedImgSetItems() {
        return selectedImgSetItems;
    }

    /**
     * Units step by 1024: 1023 gives 1023B, 1536 gives 1.5KB and 1572864 gives 1.5MB. Locale.CHINA
     * is fixed, so the decimal point does not follow the device locale.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size >= 1024 && size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024d);
        }

        if (size >= 1024 * 1024 && size < 1024 * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fMB", size / (1024 * 1024d));
        }
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fGB", size / (1024 * 1024 * 1024d));
        }
        return "";
    }
    /**
     * Static list of newly created image files, shared by every caller until it is reset or
     * cleared.
     */
    static ArrayList<String> newImgFileList = new ArrayList<>();
    public static void addNewImgFile(String file){
        newImgFileList.add(file);
    }
    public static ArrayList<String> getNewImgFileList(){
        return newImgFileList;
    }

    /**
     * Deletes the file on disk, then drops its entry from the list.
     */
    public static void removeNewImgFile(String file){
        FileUtil.removeFile(file, null);
        newImgFileList.remove(file);
    }

    public static int getNewImgCount(){
        return newImgFileList.size();
    }

    /**
     * Only forgets the list; unlike clearNewImgs, it leaves the files on disk.
     */
    public static void resetNewImgList(){
        newImgFileList.clear();
    }

    /**
     * Deletes every listed file from disk, then empties the list.
     */
    public static void clearNewImgs(){
        for (String imgfile : newImgFileList) {
            FileUtil.removeFile(imgfile,null);
        }
        newImgFileList.clear();
    }

}

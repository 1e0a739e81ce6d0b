/*
 * Keeps copies of logo images in a history folder under GlobalSetting's history data path so they
 * can be listed and deleted later. getHistoryLogoPath creates the folder on demand, and the other
 * methods build on it. The single instance is created by the holder class the first time
 * getInstance is called.
 */
package com.obrora.escore.model.qrcode;

import com.obrora.escore.GlobalSetting;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.FileUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HistoryLogoMgr {
    public static String HISTORYQRCODELOGO_REPATH = "historyqrcodelogo";
    static final String TAG = HistoryLogoMgr.class.getSimpleName();

    public static HistoryLogoMgr getInstance(){
        return HistoryLogoMgr.SingleHolder.instance;
    }

    public String getHistoryLogoPath(){
        // The returned path ends with a slash so file names can be appended directly.
        String path = GlobalSetting.getHistoryDataPath() + HISTORYQRCODELOGO_REPATH + "/";
        File dirctFile = new File(path);
        if (!dirctFile.exists()){
            dirctFile.mkdirs();
        }
        return path;
    }

    public String addToHistory(String path)
    {
        // Copies are named by the current time in milliseconds with a .jpg suffix, whatever the
        // source format. Returns the new path, or null if the copy throws IOException.
        String topath =  getHistoryLogoPath() + System.currentTimeMillis() + ".jpg";
        try {
            FileUtil.copy(path,topath);
            return topath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<String> getImgFileList(){
        List<String> result = new ArrayList<>();
        File dirctFile = new File(getHistoryLogoPath());
        if (dirctFile.exists()){
            File[] imgFiles = dirctFile.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // Only .jpg names are listed, which matches the names addToHistory writes.
                    return name.endsWith(".jpg");
                }
            });
            for (File file : imgFiles){

                result.add(file.getAbsolutePath());
            }
        }
        BaseLog.de(TAG,"list img size = " + result.size());
        return result;
    }

    public void deleteLogoFiles(List<String> logoFiles){
        for (String path : logoFiles){
            FileUtil.removeFile(path,null);
        }
    }

    static class SingleHolder {
        public static HistoryLogoMgr instance = new HistoryLogoMgr();
    }
}

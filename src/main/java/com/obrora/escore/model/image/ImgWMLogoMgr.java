/*
 * Keeps the user's watermark logo images. Each added picture is shrunk to fit 150 pixels and saved
 * as a file in a hidden logo folder under the app root, and its file name is recorded in a list
 * persisted as JSON in shared preferences. The list is loaded lazily on first use, dropping
 * entries whose files are gone, and saved again after every successful addition. getInstance
 * returns one shared instance created through a holder class.
 */
package com.obrora.escore.model.image;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.DisplayUtils;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.SPHelperUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImgWMLogoMgr {
    final static String TAG = ImgWMLogoMgr.class.getSimpleName();
    final static String ImgWMLogoListKey = "ImgWMLogoListKey";
    /**
     * Null until first use; getImgLogos and addLogoImg load it through initImgWaterMarkList, while
     * saveLogoList treats null as empty.
     */
    ArrayList<ImgLogoItem> logoFiles = null;

    static class SingleHolder {
        public static ImgWMLogoMgr instance = new ImgWMLogoMgr();
    }

    public static ImgWMLogoMgr getInstance() {
        return ImgWMLogoMgr.SingleHolder.instance;
    }

    /**
     * Only the file name is serialized; getFilepath is excluded from JSON and resolves the name
     * against the current logo folder.
     */
    public static class ImgLogoItem {
        public String filename;

        public ImgLogoItem(String filename) {
            this.filename = filename;
        }

        public ImgLogoItem() {

        }

        @JSONField(serialize = false)
        public String getFilepath() {
            return getInstance().getLogoDir() + filename;
        }
    }

    /**
     * Creates the folder if needed; a failed mkdirs is only logged, and the path is still
     * returned.
     */
    public String getLogoDir() {
        String logoDir = GlobalSetting.getAppRootDir() + ".wmlogo/";
        File filedir = new File(logoDir);
        if (!filedir.exists()) {
            if (!filedir.mkdirs()){
                BaseLog.e(TAG, "mkdirs failed");
            }
        }
        return logoDir;
    }

    public void addLogoImg(String srcLogoImgFilepath) {
        if (logoFiles == null) {
            initImgWaterMarkList();
        }
        Bitmap bp = ESBitmapUtils.decodeFile(srcLogoImgFilepath);
        if (bp != null) {
            // Images with either side above 150 are rescaled to the size of the rectangle
            // DisplayUtils.centerRect computes for a 150x150 box; the original bitmap is released
            // once the copy exists.
            if (bp.getWidth() > 150 || bp.getHeight() > 150) {
                Rect destRect = DisplayUtils.centerRect(bp.getWidth(), bp.getHeight(), 150, 150);
                Bitmap tmpbp = Bitmap.createScaledBitmap(bp, destRect.width(), destRect.height(), true);
                ESBitmapUtils.safeReleaseBitmap(bp);
                bp = tmpbp;
            }

            String filename = NamedMgr.getInstance().newPngFileName();
            String logoDir = getLogoDir();
            String destFilepath = logoDir + filename;

            // Written at quality 60 under the generated png name inside the logo folder.
            ESBitmapUtils.SaveBitmapPriDirConfig SaveBitmapPriDirConfig = new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), bp, destFilepath).setQuality(60);
            ESBitmapUtils.saveBitmapToPrivateDir(SaveBitmapPriDirConfig);

            logoFiles.add(new ImgLogoItem(filename));
            ESBitmapUtils.safeReleaseBitmap(bp);

            // The list is persisted after each successful add; a source that cannot be decoded
            // changes nothing.
            saveLogoList();
        }
    }

    /**
     * onFinished is posted to the UI thread after the add, whether or not the image could be
     * decoded.
     */
    public void addLogoImgAsny(final String logoFilepath, final ICommonListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            public void run() {
                addLogoImg(logoFilepath);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinished();
                    }
                });
            }
        });
    }

    public List<ImgLogoItem> getImgLogos() {
        if (logoFiles == null) {
            initImgWaterMarkList();
        }
        return logoFiles;
    }

    void initImgWaterMarkList() {
        logoFiles = new ArrayList<>();
        String strJson = SPHelperUtils.getString(ImgWMLogoListKey, "");
        BaseLog.de(TAG, strJson);
        // A parse failure is logged and leaves the entries read before the error.
        try {
            JSONArray jsonArray = JSON.parseArray(strJson);
            for (int index = 0; index < jsonArray.size(); ++index) {
                JSONObject jsonObj = jsonArray.getJSONObject(index);
                ImgLogoItem bean = JSON.toJavaObject(jsonObj, ImgLogoItem.class);
                if (bean != null && FileUtil.isFileExist(bean.getFilepath())) {
                    logoFiles.add(bean);
                }
            }
        }
        catch (Exception e) {
            BaseLog.de(TAG, e.getMessage());
        }
    }

    public void saveLogoList() {
        // An empty or never-loaded list is stored as an empty string.
        if (logoFiles == null || logoFiles.isEmpty()) {
            SPHelperUtils.save(ImgWMLogoListKey, "");
            return;
        }

        JSONArray jsonArray = new JSONArray();
        for (ImgLogoItem bean : logoFiles) {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(bean);
            jsonArray.add(jsonObject);
        }

        SPHelperUtils.save(ImgWMLogoListKey, jsonArray.toJSONString());
        BaseLog.de(TAG, jsonArray.toJSONString());
    }
}

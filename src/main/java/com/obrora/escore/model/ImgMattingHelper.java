/*
 * Static front for the image matting engine. Each public method first calls initModel, which loads
 * the model using the app cache path, and then delegates to the ImageMatting singleton.
 */
package com.obrora.escore.model;

import android.graphics.Bitmap;
import android.util.Pair;

import com.obrora.escore.GlobalSetting;
import com.obrora.modbase.BaseApplication;
import com.obrora.pscannerlib.matting.ImageMatting;
import com.obrora.pscannerlib.utils.ModelLoadUtils;

public class ImgMattingHelper {
    static boolean hasInit = false;
    /**
     * hasInit is set before loading, so a load that throws is not retried by later calls.
     * Synchronization keeps two threads from loading at the same time.
     */
    synchronized static void initModel() {

        if (!hasInit) {
            hasInit = true;
            ModelLoadUtils.loadAndInitShmModel(BaseApplication.getInstance(), GlobalSetting.getAppCachePath());
        }
    }

    public static void loadMask(final Bitmap bitmap, final String strMaskFile){
        initModel();
        ImageMatting.getInst().loadMask(bitmap, strMaskFile);
    };
    // return : <error code, resultBitmap>
    public static Pair<Integer, Bitmap> replaceBg(final Bitmap bitmap){
        initModel();
        return ImageMatting.getInst().replaceBg(bitmap);
    };

    public static void mattingProcess(final Bitmap bitmap, final String strToMaskFile){
        initModel();
        ImageMatting.getInst().mattingProcess(bitmap, strToMaskFile);
    };
    /**
     * The int value is passed straight through to the engine together with the mask file path.
     */
    public static boolean maskFineTuning(final String strMaskFile, final Bitmap bitmap, final int value){
        initModel();
        return ImageMatting.getInst().maskFineTuning(strMaskFile, bitmap, value);
    };
}

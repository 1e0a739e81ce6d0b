/*
 * Checks a photo for exactly one face before it becomes an ID-photo edit. A caller builds one with
 * newInstance, sets a file path or bitmap and an optional crop rectangle, then calls
 * startProcessSycn to get a ComExeResult directly or startProcess to get a listener callback on
 * the UI thread. Both paths check the image against the ID type's pixel size, detect faces on a
 * half-size copy, map the coordinates back to the full image, save the full image under a new file
 * and wrap that path and the face data in an IDPhotoHelper.
 */
package com.obrora.escore.model.idphoto;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.FaceDetectHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

public class ScanHelper {
    /**
     * Target ID type; its pixel size sets the minimum image size, and its id becomes the helper's
     * edit item.
     */
    IDPhotoMgr.IDTypeItem idTypeItem;
    String oriPicFilepath;
    Bitmap imgBitmap;
    Rect cropRect;

    static final String TAG = ScanHelper.class.getSimpleName();

    /**
     * Error codes passed to onFailed or carried in the returned CommonError.
     */
    public static final int  NOERROR = 0;
    public static final int ERROR_NO_FACE = 1;
    public static final int ERROR_TOMANY_FACES = 2;
    public static final int ERROR_INVALID_IMG = 3;
    public static final int ERROR_INVALID_SIZE = 4;

    public interface IDPhotoScanListener {
        abstract void onSuccess(IDPhotoMgr.IDTypeItem item, IDPhotoHelper entity);
        abstract void onFailed(int errorCode);
    }

    public ScanHelper(IDPhotoMgr.IDTypeItem idTypeItem) {
        this.idTypeItem = idTypeItem;
    }

    /**
     * When set, this path wins over any bitmap from setBitmap, because both process methods decode
     * it into imgBitmap first.
     */
    public ScanHelper setOriPicFilepath(String oriPicFilepath) {
        this.oriPicFilepath = oriPicFilepath;
        return this;
    }

    public ScanHelper setBitmap(Bitmap bitmap) {
        this.imgBitmap = bitmap;
        return this;
    }

    /**
     * Optional region, in full-image pixels, that detection is limited to; its left and top become
     * the offsets added back to every detected coordinate.
     */
    public ScanHelper setCropRect(Rect initCropRect) {
        this.cropRect = initCropRect;
        return this;
    }

    public ComExeResult<IDPhotoHelper> startProcessSycn() {
        if (oriPicFilepath != null) {
            imgBitmap = ESBitmapUtils.decodeFile(oriPicFilepath);
        }
        if (imgBitmap == null
            || imgBitmap.getHeight() == 0
            || imgBitmap.getWidth() == 0) {
            return new ComExeResult<>(new CommonError(ERROR_INVALID_IMG, ""));
        }
        // The image must be strictly larger than the target size on both sides, so an image
        // exactly as wide as the target already fails.
        if (imgBitmap.getWidth() <= idTypeItem.getPxSize().getWidth()
            || imgBitmap.getHeight() <= idTypeItem.getPxSize().getHeight()) {
            imgBitmap.recycle();
            return new ComExeResult<>(new CommonError(ERROR_INVALID_SIZE, ""));
        }
        long startTime = System.currentTimeMillis();
        Bitmap bitmap = imgBitmap;
        if (cropRect != null) {
            bitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        }
        // Detection runs on a half-size copy, so every coordinate it returns is doubled later;
        // this copy is recycled right after detection.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight() / 2, true);
        int[] result = FaceDetectHelper.faceDetect(bitmap);
        bitmap.recycle();
        Log.d(TAG, "detect time = " + (System.currentTimeMillis() - startTime));
        BaseLog.d(TAG, "result length = " + result.length);

        // result[0] holds the face count; only a count of exactly one continues, and 14 values per
        // face follow it.
        if (result[0] == 0) {
            //没有检测到人物
            return new ComExeResult<>(new CommonError(ERROR_NO_FACE, ""));
        } else if (result[0] > 1) {
            //检测到的人物太多
            return new ComExeResult<>(new CommonError(ERROR_TOMANY_FACES, ""));
        }
        //检测到了人物，保存下原有的图片
        String oriPicFilepath = GlobalSetting.getOriginalPicPath() + System.currentTimeMillis() + ".jpg";
        // The full, uncropped bitmap is saved, so the coordinates below are mapped into its space;
        // this local path shadows the field.
        ESBitmapUtils.saveBitmap(imgBitmap, oriPicFilepath);
        // Box entries alternate x, y, x, y and landmark entries 9 to 13 of each group are y
        // values. Example with crop left 100 and top 50: a box left of 40 becomes 40*2+100 = 180,
        // and a box top of 30 becomes 30*2+50 = 110.
        int offsetY = 0, offsetX = 0;
        if (cropRect != null) {
            offsetY = cropRect.top;
            offsetX = cropRect.left;
        }
        //检测时图像缩小了一半，因此坐标要放大回原图并加上裁剪偏移
        for (int i = 1; i < result.length; ++i) {
            // Per face: box (left, top, right, bottom), five landmark x, five landmark y.
            if ((i - 1) % 14 < 4 ? i % 2 == 0 : (i - 1) % 14 >= 9) {
                result[i] = result[i] * 2 + offsetY;
            } else {
                result[i] = result[i] * 2 + offsetX;
            }
        }
        // Unlike the async path, this does not make the helper IDPhotoMgr's current entity.
        IDPhotoHelper idPhotoHelper = new IDPhotoHelper(oriPicFilepath);
        idPhotoHelper.setFaceInfo(result);
        idPhotoHelper.setEditItem(idTypeItem.id);
        return new ComExeResult<>(idPhotoHelper);
    }

    /**
     * Validation runs on the caller's thread and its failures are posted to the UI thread;
     * detection, saving and coordinate mapping then run on a cached pool thread.
     */
    public void startProcess(IDPhotoScanListener listener) {
        if (oriPicFilepath != null) {
            imgBitmap = ESBitmapUtils.decodeFile(oriPicFilepath);
        }
        if (imgBitmap == null
            || imgBitmap.getHeight() == 0
            || imgBitmap.getWidth() == 0) {
            onDetectError(ERROR_INVALID_IMG, listener);
            return;
        }
        if (imgBitmap.getWidth() <= idTypeItem.getPxSize().getWidth()
                || imgBitmap.getHeight() <= idTypeItem.getPxSize().getHeight()) {
            imgBitmap.recycle();
            onDetectError(ERROR_INVALID_SIZE, listener);
            return;
        }
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                Bitmap bitmap = imgBitmap;
                if (cropRect != null) {
                    bitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight() / 2, true);
                int[] result = FaceDetectHelper.faceDetect(bitmap);
                bitmap.recycle();
                Log.d(TAG, "detect time = " + (System.currentTimeMillis() - startTime));
                BaseLog.d(TAG, "result length = " + result.length);

                if (result[0] == 0) {
                    //没有检测到人物
                    onDetectError(ERROR_NO_FACE, listener);
                } else if (result[0] > 1) {
                    //检测到的人物太多
                    onDetectError(ERROR_TOMANY_FACES, listener);
                } else {
                    //检测到了人物，保存下原有的图片
                    String oriPicFilepath = GlobalSetting.getOriginalPicPath() + System.currentTimeMillis() + ".jpg";
                    ESBitmapUtils.saveBitmap(imgBitmap, oriPicFilepath);
                    int offsetY = 0, offsetX = 0;
                    if (cropRect != null) {
                        offsetY = cropRect.top;
                        offsetX = cropRect.left;
                    }
                    //检测时图像缩小了一半，因此坐标要放大回原图并加上裁剪偏移
                    for (int i = 1; i < result.length; ++i) {
                        // Per face: box (left, top, right, bottom), five landmark x, five landmark y.
                        if ((i - 1) % 14 < 4 ? i % 2 == 0 : (i - 1) % 14 >= 9) {
                            result[i] = result[i] * 2 + offsetY;
                        } else {
                            result[i] = result[i] * 2 + offsetX;
                        }
                    }
                    // The success callback is posted to the UI thread, where onDetectSuccess also
                    // makes the new helper IDPhotoMgr's current entity.
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(idTypeItem, onDetectSuccess(oriPicFilepath, result));
                        }
                    });
                }
                // Runs for every outcome, including success, because the UI callback needs only
                // the saved path and the mapped array.
                imgBitmap.recycle();
            }
        });
    }

    /**
     * Every failure reaches the listener on the UI thread through ModelHander.runOnUiThread.
     */
    void onDetectError(final int errornum, final IDPhotoScanListener listener) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(errornum);
            }
        });
    }

    IDPhotoHelper onDetectSuccess(String oriPicFilepath, int[] faceInfo) {
        IDPhotoHelper idPhotoHelper = new IDPhotoHelper(oriPicFilepath);
        idPhotoHelper.setFaceInfo(faceInfo);
        IDPhotoMgr.getInstance().setCurEntity(idPhotoHelper);
        idPhotoHelper.setEditItem(idTypeItem.id);
        return idPhotoHelper;
    }

    public static ScanHelper newInstance(IDPhotoMgr.IDTypeItem idTypeItem) {
        return new ScanHelper(idTypeItem);
    }
}

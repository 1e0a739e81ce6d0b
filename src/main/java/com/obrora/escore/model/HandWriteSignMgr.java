/*
 * Singleton that creates, caches, stores and renders handwritten signature entities. Both
 * getAndSave methods run on a cached thread pool: native code writes a PNG into the signature
 * directory, the entity is added to the cached list and the ObjectBox store, and the listener is
 * told the outcome on the UI thread. getSignList loads the list from the store once and reuses it
 * afterwards, and addEntity and removeEntity update that list and the store together.
 * generateSignatureBitmap renders a stored entity as a tinted bitmap, converting a legacy zipped
 * mask into a PNG on first use.
 */
package com.obrora.escore.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Size;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.HandWriteSignature;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipInputStream;

public class HandWriteSignMgr {
    public interface ITaskListener {
        void onSuccess(HandWriteSignEntity entity);

        void onFailed(CommonError error);
    }

    public static HandWriteSignMgr getInstance() {
        return HandWriteSignMgr.SingleHolder.instance;
    }

    /**
     * With scaleHalf the recorded size is halved by integer division, so 301x200 becomes 150x100.
     * Native code still receives the unscaled bitmap. A failed native save reaches the listener as
     * onFailed with a generic error.
     */
    public void getAndSaveSignSimpleByBitmap(final Bitmap bitmap, final boolean scaleHalf, final ITaskListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                Size orgSize = new Size(bitmap.getWidth(), bitmap.getHeight());
                Size size = scaleHalf ? new Size(bitmap.getWidth() / 2, bitmap.getHeight() / 2) : orgSize;
                final HandWriteSignEntity entity = getSignEntitySimpleByBitmap(bitmap, size);
                CommonError error = null;
                if (entity == null) {
                    error = new CommonError(LanMgr.getString(R.string.unknowerror));
                } else {
                    addEntity(entity);
                }
                final CommonError finalError = error;
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalError == null) {
                            listener.onSuccess(entity);
                        } else {
                            listener.onFailed(finalError);
                        }
                    }
                });
            }
        });
    }

    /**
     * A file that cannot be decoded gives a 0x0 size and a null entity, so the listener gets
     * onFailed. Otherwise only the recorded size is capped by getAppropriateImgSize, and the full
     * bitmap goes to native code.
     */
    public void getAndSaveSignByImg(final String imgfilename, final ITaskListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ESBitmapUtils.decodeFile(imgfilename);
                Size orgSize = bitmap == null ? new Size(0, 0) : new Size(bitmap.getWidth(), bitmap.getHeight());
                orgSize = getAppropriateImgSize(orgSize);
                final HandWriteSignEntity entity = bitmap == null ? null : getSignEntityByImg(bitmap, orgSize);
                CommonError error = null;
                if (entity == null) {
                    error = new CommonError(LanMgr.getString(R.string.unknowerror));
                } else {
                    addEntity(entity);
                }
                final CommonError finalError = error;
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalError == null) {
                            listener.onSuccess(entity);
                        } else {
                            listener.onFailed(finalError);
                        }
                    }
                });
            }
        });
    }

    /**
     * The PNG filename is assigned before the native call so the output path is known. Returns
     * null if the native call reports failure.
     */
    public HandWriteSignEntity getSignEntityByImg(Bitmap bitmap, Size size) {
        HandWriteSignEntity entity = new HandWriteSignEntity();
        entity.width = size.getWidth();
        entity.height = size.getHeight();
        entity.filename = NamedMgr.getInstance().newPngFileName();

        boolean success = HandWriteSignature.nativeGetHandWriteSignBitmap(bitmap, getPngFilepath(entity));
        if (!success) {
            return null;
        }
        return entity;
    }

    public String getPngFilepath(HandWriteSignEntity entity) {
        return getSignDir() + entity.filename;
    }

    /**
     * Same flow as getSignEntityByImg, but it uses the simple native extraction routine.
     */
    public HandWriteSignEntity getSignEntitySimpleByBitmap(Bitmap bitmap, Size size) {
        HandWriteSignEntity entity = new HandWriteSignEntity();
        entity.width = size.getWidth();
        entity.height = size.getHeight();
        entity.filename = NamedMgr.getInstance().newPngFileName();

        boolean success = HandWriteSignature.nativeGetHandWriteSignSimple(bitmap, getPngFilepath(entity));
        if (!success) {
            return null;
        }
        return entity;
    }

    public void addEntity(HandWriteSignEntity entity) {
        // The list is loaded before the store write, so a first load cannot already contain the
        // new item and then get it again from the add below.
        List<HandWriteSignEntity> list = getSignList();
        if (list.isEmpty()) {
            list.add(entity);
        } else {
            // The newest entity goes to the front, so entities added here appear newest-first.
            list.add(0, entity);
        }

        ObjectBoxMgr.getInstance().getHandWriteSignOperator().addItem(entity);
    }

    public void removeEntity(HandWriteSignEntity entity) {
        // List removal uses equals, which by default matches only the same instance held in
        // getSignList.
        getSignList().remove(entity);
        FileUtil.removeFile(getPngFilepath(entity), null);
        ObjectBoxMgr.getInstance().getHandWriteSignOperator().delete(entity);
    }

    /**
     * Linear search of the cached list; returns null when no entity has this id.
     */
    public HandWriteSignEntity getEntityById(long id) {
        for (HandWriteSignEntity entity : getSignList()) {
            if (entity.id == id) {
                return entity;
            }
        }
        return null;
    }


    static class SingleHolder {
        public static HandWriteSignMgr instance = new HandWriteSignMgr();

    }

    /**
     * Filled only by getSignList, and only while null, so later store changes are seen only if
     * they also go through this list.
     */
    List<HandWriteSignEntity> cacheList = null;

    public List<HandWriteSignEntity> getSignList() {
        if (cacheList == null) {
            cacheList = ObjectBoxMgr.getInstance().getHandWriteSignOperator().getList();
        }
        return cacheList;
    }

    /**
     * Caps the longer side at 800 and keeps the aspect ratio, so 1600x1000 becomes 800x500. Sizes
     * whose larger side is 800 or less pass through unchanged.
     */
    public Size getAppropriateImgSize(Size size) {
        if (size.getWidth() > size.getHeight()) {
            if (size.getWidth() > 800) {
                //width scale to 800
                int height = (int) ((float) 800 / (float) size.getWidth() * (float) size.getHeight());
                size = new Size(800, height);
            }
        } else {
            if (size.getHeight() > 800) {
                int width = (int) ((float) 800 / (float) size.getHeight() * (float) size.getWidth());
                // Only the portrait and square branch rounds the width down to a multiple of 4.
                // For example, 1003x2000 gives 401, which becomes 400x800.
                width = (width >> 2) << 2;
                size = new Size(width, 800);
            }

        }
        return size;
    }

    public static String SIGNATURE_REPATH = ".signature";
    final static String TAG = "HandWriteSignMgr";

    /**
     * Returns the path with a trailing slash so filenames can be appended directly. A failed
     * mkdirs is only logged, and the path is still returned.
     */
    public String getSignDir() {
        String signPath = GlobalSetting.getAppRootDir() + SIGNATURE_REPATH + "/";
        File file = new File(signPath);
        if (!file.exists()) {
            boolean ret = file.mkdirs();

            if (!ret) {
                EnvModuleMgr.logError(TAG, "mkdirs failed");
            }
        }
        return signPath;
    }
    /**
     * Caches a black rendering on the entity. A null result leaves the field null, so the next
     * call tries again.
     */
    public void genSignBitmap(HandWriteSignEntity entity) {
        if (entity.bitmap == null) {
            entity.bitmap = generateSignatureBitmap(entity, Color.BLACK);
        }
    }

    // Generate signature bitmap with specified color
    public Bitmap generateSignatureBitmap(HandWriteSignEntity sign, int color) {
        String privateFilepath;
        if (!sign.filename.toLowerCase().endsWith(".png")) {
            // Legacy format: zipped raw mask data, converted to a PNG file once
            privateFilepath = getSignDir() + sign.filename;
            if (!FileUtil.isFileExist(privateFilepath)) {
                return null;
            }

            try {
                // The legacy mask holds one byte per pixel, so 200x100 needs a 20000-byte buffer.
                int length = sign.width * sign.height;
                byte[] data = new byte[length];

                FileInputStream fis = new FileInputStream(privateFilepath);
                ZipInputStream zipInput = new ZipInputStream(fis);
                if (zipInput.getNextEntry() != null) {
                    int offset = 0;
                    // read may return fewer bytes than requested, so the loop repeats until the
                    // buffer is full or the entry ends. A short entry leaves the remaining bytes
                    // zero.
                    while (offset < length) {
                        int numRead = zipInput.read(data, offset, length - offset);
                        if (numRead == -1) {
                            break;
                        }
                        offset += numRead;
                    }

                    // The mask is always rendered in black here, and the requested color is
                    // applied later when the PNG is decoded and tinted.
                    Bitmap bmpMask = HandWriteSignature.generateSignatureBitmap(sign.width, sign.height, data, Color.BLACK);

                    // The entity is repointed at the new PNG and its store record is updated, so
                    // later calls skip this conversion.
                    sign.filename = NamedMgr.getInstance().newPngFileName();
                    privateFilepath = getSignDir() + sign.filename;
                    ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), bmpMask, privateFilepath));
                    ObjectBoxMgr.getInstance().getHandWriteSignOperator().updateItem(sign);
                    ESBitmapUtils.safeReleaseBitmap(bmpMask);
                }
                zipInput.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();

            }
        }

        BaseLog.de(TAG, "filename = " + sign.filename);
        // Tint the PNG bitmap with specified color
        Bitmap bmpMask = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(getSignDir() + sign.filename));
        if (bmpMask != null) {
            Canvas c = new Canvas(bmpMask);

            // SRC_IN keeps each pixel's alpha and replaces its color, so the strokes take the
            // given color while transparent areas stay transparent.
            c.drawColor(color, PorterDuff.Mode.SRC_IN);

            return bmpMask;
        }
        // Returned when the file cannot be decoded as an image.
        return null;
    }
}

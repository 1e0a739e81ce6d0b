/*
 * Decodes, measures, rotates, scales and saves bitmaps, and copies image files into the shared
 * album. Images come from file paths, Uris, resources or URLs through Glide or BitmapFactory, and
 * are written as JPEG or PNG to plain files or to DCIM through the media store. The blocking Glide
 * decodes wait on a future on the caller's thread, or on a new thread that the main thread joins.
 * The async variants run on a shared cached pool and report to an IBitmapLoadListener on the UI
 * thread. Each config class is filled in first and then passed to one static method;
 * GetImgSizeConfig and ReSaveConfig keep the last stream they opened until closeInputStream is
 * called.
 */
package com.obrora.escore.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.request.FutureTarget;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.ui.StorageFileChangeHelper;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ESBitmapUtils {
    /**
     * Log tag passed to BaseLog and EnvModuleMgr.logError by the methods of this class.
     */
    public static final String TAG = "ESBitmapUtils";

    /**
     * Application context given at start-up, for work that is not tied to a screen.
     */
    static Context appContext;

    /**
     * Keeps the application context of the given context, so the static field does not keep an
     * Activity alive. It falls back to the context itself when that has no application context,
     * and null clears the field.
     */
    public static void setContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context set with setContext, or the application instance when none was set.
     */
    public static Context getContext() {
        return appContext != null ? appContext : BaseApplication.getInstance();
    }
    /**
     * Source and target size for a single blocking Glide decode; the Uri, GlideUrl, file path and
     * drawable constructors give a square box of _width x _width.
     */
    public static class GetThumbnailConfig
    {
        public GetThumbnailConfig(Uri _uri, int _width)
        {
            uri = _uri;
            width = _width;
            height = _width;
        }
        public GetThumbnailConfig(GlideUrl url, int _width)
        {
            gildeUrl = url;
            width = _width;
            height = _width;
        }
        /**
         * An empty path counts as unset in getThumbnail, so the load then fails for lack of a
         * source.
         */
        public GetThumbnailConfig(String _filepath, int _width)
        {
           filepath = _filepath;
           width = _width;
           height = _width;
        }
        /**
         * Only this constructor and the Uri one below take a separate height. The bitmap becomes
         * the Glide source because every other source field stays unset.
         */
        public GetThumbnailConfig(Bitmap _bitmap, int _width, int _height)
        {
           bitmap = _bitmap;
           width = _width;
           height = _height;
        }
        /**
         * A resource id of 0 counts as unset in getThumbnail, so 0 never loads a resource.
         */
        public GetThumbnailConfig(int resid, int _width)
        {
            drawableRes = resid;
            width = _width;
            height = _width;
        }
        public GetThumbnailConfig(Uri _uri, int _width, int _height)
        {
            uri = _uri;
            width = _width;
            height = _height;
        }

        /**
         * Each constructor sets exactly one source. getThumbnail tries them in the order filepath,
         * uri, drawableRes, bitmap, gildeUrl, so the first one set wins.
         */
        Uri uri;
        GlideUrl gildeUrl;
        String filepath;
        int width;
        int height;
        Bitmap bitmap;
        int drawableRes = 0;
        /**
         * When true, Glide is asked for RGB_565, which uses half the memory of ARGB_8888 per pixel
         * and has no alpha channel. It is only a preference and Glide may still decode with alpha.
         */
        boolean is565 = false;
        public GetThumbnailConfig setIs565(boolean is565) {
            this.is565 = is565;
            return this;
        }

        /**
         * Target height of the box the picture is fitted into; the constructors make it square
         * (or take it as given).
         */
        public GetThumbnailConfig setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Decodes like getThumbnail on a pool thread and reports on the UI thread: onLoadSuccess
         * with the bitmap, onLoadFailed when nothing could be decoded, onLoadOutMemery when
         * memory ran out.
         */
        public void getThumbnailAsync(final IBitmapLoadListener listener) {
            // The pool thread calls getThumbnail, which runs its Glide request inline because this
            // is not the main thread.
            ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                @Override
                public void run() {
                    Bitmap bmp = null;
                    boolean outOfMemory = false;
                    try {
                        bmp = getThumbnail();
                    } catch (OutOfMemoryError e) {
                        outOfMemory = true;
                    }
                    // Effectively final copies, because the UI-thread runnable can only capture
                    // those.
                    final Bitmap result = bmp;
                    final boolean oom = outOfMemory;
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Running out of memory is reported first. onLoadOutMemery has an
                            // empty default, so a listener that does not override it is told
                            // nothing in that case.
                            if (oom) {
                                listener.onLoadOutMemery();
                            } else if (result == null) {
                                listener.onLoadFailed();
                            } else {
                                listener.onLoadSuccess(result);
                            }
                        }
                    });
                }
            });
        }

        /**
         * Blocks until Glide returns the decoded bitmap and returns it, or null on failure. Memory
         * and disk caches are skipped, so every call decodes the source again. centerInside fits
         * the image into width x height, keeping its aspect ratio and never enlarging it. For
         * example, a 4000x3000 photo with width 400 comes back as 400x300.
         */
        public Bitmap getThumbnail() {
            // One-element array, so the anonymous runnable can hand its result back through a
            // captured final local.
            Bitmap[]retBitmp = {null};
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    RequestBuilder<Bitmap> rb = Glide.with(BaseApplication.getInstance()).
                            asBitmap().
                            skipMemoryCache(true).
                            diskCacheStrategy(DiskCacheStrategy.NONE);
                    // Sources are checked in this fixed order, so only the first one set is
                    // loaded.
                    if (!TextUtils.isEmpty(filepath))
                    {
                        rb = rb.load(filepath);
                    }
                    else if (uri != null)
                    {
                        rb = rb.load(uri);
                    }
                    else if (drawableRes != 0)
                    {
                        rb  = rb.load(drawableRes);
                    }
                    else if (bitmap != null)
                    {
                        rb = rb.load(bitmap);
                    }
                    else if (gildeUrl != null)
                    {
                        rb = rb.load(gildeUrl);
                    }
                    // Format, centerInside and the target size are applied after the source.
                    // submit starts the load on Glide's own threads and returns a future.
                    FutureTarget<Bitmap> future = rb.format(is565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).centerInside().override(width,height).submit();
                    try {
                        // Blocks this thread until Glide delivers the bitmap or fails. A failed
                        // decode surfaces as ExecutionException and leaves the result null.
                        Bitmap tmpBitmap = future.get();
                        retBitmp[0] = tmpBitmap;

                    }catch (ExecutionException ee){
                        ee.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }catch (Exception e)
                    {
                    };
                }
            };
            // Glide's future is waited on off the main thread. On the main thread, the work moves
            // to a new thread and the main thread joins it, so the UI still blocks for the whole
            // decode.
            if (Thread.currentThread() == Looper.getMainLooper().getThread())
            {
                Thread tmpThread = new Thread(runnable);
                tmpThread.start();
                try {
                    tmpThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else
                runnable.run();
            return retBitmp[0];
        }
    }

    /**
     * Source for decodeImg and decodeImgAsyn: a file path or a Uri, with an optional RGB_565
     * preference. A non-null uri is used in preference to the path.
     */
    public static class ImgDecodeLoadConfig
    {
        public ImgDecodeLoadConfig(String filepath)
        {
            imgFilepath = filepath;
        }

        public ImgDecodeLoadConfig(Uri _uri)
        {
            uri = _uri;
        }
        public String imgFilepath;
        public Uri uri;
        boolean is565 = false;
        public ImgDecodeLoadConfig setis565(boolean _is565)
        {
            is565 = _is565;
            return this;
        }

    }
    /**
     * Decodes the image with no target size override, blocking the caller just as getThumbnail
     * does and returning null on failure. Caches are skipped, so each call decodes again.
     */
    public static Bitmap decodeImg(ImgDecodeLoadConfig loadConfig)
    {
        Bitmap[]retBitmp = {null};
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                RequestBuilder<Bitmap> builder = Glide.with(BaseApplication.getInstance()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                if (loadConfig.uri != null)
                {
                    builder.load(loadConfig.uri);
                }
                else {
                    builder.load(loadConfig.imgFilepath);
                }
                // Without is565 no format is set here, so Glide's default decode format applies.
                if (loadConfig.is565)
                {
                    builder.format(DecodeFormat.PREFER_RGB_565);
                }
                FutureTarget<Bitmap> future = builder.submit();
                try {
                    Bitmap tmpBitmap = future.get();
                    retBitmp[0] = tmpBitmap;

                }catch (ExecutionException ee){
                    ee.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }catch (Exception e)
                {
                };
            }
        };
        // Same threading rule as getThumbnail: a joined helper thread on the main thread, inline
        // everywhere else.
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            Thread tmpThread = new Thread(runnable);
            tmpThread.start();
            try {
                tmpThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        else
            runnable.run();
        return retBitmp[0];
    }

    /**
     * Blocking decode of a path with no resizing and no format choice. It follows the same
     * threading and null-on-failure rules as decodeImg.
     */
    public static Bitmap decodeFile(String filename)
    {
        Bitmap[]retBitmp = {null};
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                FutureTarget<Bitmap> future = Glide.with(BaseApplication.getInstance()).
                        asBitmap().
                        skipMemoryCache(true).
                        diskCacheStrategy(DiskCacheStrategy.NONE).
                        load(filename).submit();
                try {
                    Bitmap tmpBitmap = future.get();
                    retBitmp[0] = tmpBitmap;

                }catch (ExecutionException ee){
                    ee.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }catch (Exception e)
                {
                };
            }
        };
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            Thread tmpThread = new Thread(runnable);
            tmpThread.start();
            try {
                tmpThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        else
            runnable.run();
        return retBitmp[0];

    }
    /**
     * Callbacks for the async loaders, called on the UI thread through ModelHander.runOnUiThread.
     * Each finished load calls one of them.
     */
    public static interface IBitmapLoadListener
    {

        public void onLoadFailed();
        /**
         * Every caller checks for null first, so bitmap is never null here.
         */
        public void onLoadSuccess(Bitmap bitmap);
        /**
         * Memory ran out while decoding; nothing happens unless overridden.
         */
        public default void onLoadOutMemery() {
        }
    }

    /**
     * Non-blocking form of decodeImg: the request runs on the cached pool, where waiting on the
     * future is allowed, and the outcome is posted to the listener. Unlike decodeImg, it always
     * sets a format, using ARGB_8888 when is565 is off.
     */
    public static void decodeImgAsyn(ImgDecodeLoadConfig loadConfig, IBitmapLoadListener listener)
    {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                RequestBuilder<Bitmap> builder = Glide.with(BaseApplication.getInstance()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                if (loadConfig.uri != null)
                {
                    builder.load(loadConfig.uri);
                }
                else {
                    builder.load(loadConfig.imgFilepath);
                }
                if (loadConfig.is565)
                {
                    builder.format(DecodeFormat.PREFER_RGB_565);
                }
                else
                {
                    builder.format(DecodeFormat.PREFER_ARGB_8888);
                }
                FutureTarget<Bitmap> future = builder.submit();
                Bitmap tmpBitmap = null;
                try {
                    tmpBitmap = future.get();
                }catch (ExecutionException ee){
                    ee.printStackTrace();
                    // Any failure, including interruption, leaves tmpBitmap null and ends in
                    // onLoadFailed.
                    tmpBitmap = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }catch (Exception e)
                {
                    tmpBitmap = null;
                };
                {
                    Bitmap finalBitmap = tmpBitmap;
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (finalBitmap == null)
                            {
                                listener.onLoadFailed();
                            }
                            else
                                listener.onLoadSuccess(finalBitmap);
                        }
                    });
                }
            }
        });
    }
    /**
     * Path-only variant that uses Glide's default format. It has the same pool thread, UI callback
     * and failure handling as the config form.
     */
    public static void decodeImgAsyn(String filename,IBitmapLoadListener listener)
    {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                FutureTarget<Bitmap> future = Glide.with(BaseApplication.getInstance()).
                        asBitmap().
                        skipMemoryCache(true).
                        diskCacheStrategy(DiskCacheStrategy.NONE).
                        load(filename).submit();
                Bitmap tmpBitmap = null;
                try {
                    tmpBitmap = future.get();
                }catch (ExecutionException ee){
                    ee.printStackTrace();
                    tmpBitmap = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }catch (Exception e)
                {
                    tmpBitmap = null;
                };
                {
                    Bitmap finalBitmap = tmpBitmap;
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (finalBitmap == null)
                            {
                                listener.onLoadFailed();
                            }
                            else
                                listener.onLoadSuccess(finalBitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * A size counts as valid only when both sides are positive. getImgSize gives 0x0 when the
     * source cannot be opened, and BitmapFactory reports -1 for a side it could not read.
     */
    public static boolean isImgSizeValid(Size size) {
        return size.getWidth() > 0 && size.getHeight() > 0;
    }

    /**
     * Input for getImgSize. A non-empty filepath is read from disk; otherwise imgUri is opened
     * through the content resolver.
     */
    public static class GetImgSizeConfig {
        public Context context;
        public String filepath;
        public Uri imgUri;
        /**
         * The last stream returned by getInputStream. A new open replaces the reference, so each
         * open has to be closed with closeInputStream before the next.
         */
        InputStream inputStream;
        public GetImgSizeConfig(Context _context, String _filepath)
        {
            filepath = _filepath;
            context = _context;
        }
        public GetImgSizeConfig(Context _context, Uri uri)
        {
            imgUri = uri;
            context = _context;
        }
        /**
         * Tries the path first, then the Uri, and returns null when the source cannot be opened.
         */
        public InputStream getInputStream()
        {
            try {

                if (!TextUtils.isEmpty(filepath)) {
                    inputStream = new FileInputStream(filepath);
                    return inputStream;
                }
                inputStream = context.getContentResolver().openInputStream(imgUri);
                return inputStream;
            }catch (FileNotFoundException fe)
            {
                fe.printStackTrace();
            }
            catch (Exception e)
            {

            }
            return null;
        }
        /**
         * Closes the stored stream and clears the reference, so a second call does nothing.
         */
        public void closeInputStream()
        {
            try {
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns the displayed size, with width and height swapped for a 90 or 270 rotation, paired
     * with the rotation value that was read. The source is opened twice: once for a bounds-only
     * decode, which consumes the stream, and once more to read the orientation. For example, a
     * 4000x3000 JPEG tagged ORIENTATION_ROTATE_90 gives (3000x4000, 90).
     */
    public static Pair<Size, Integer> getImgSize(GetImgSizeConfig config) {
        InputStream stream = config.getInputStream();
        if (stream == null) {
            // An unreadable source gives 0x0 and rotation 0, which isImgSizeValid rejects.
            return new Pair<Size, Integer>(new Size(0, 0),0);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header fields are filled in, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);//Bitmap对象为空
        int origHeight = options.outHeight;
        int origWidth = options.outWidth;
        // The bounds decode has read the stream and it cannot in general be rewound, so it is
        // closed and the source is opened again for EXIF.
        config.closeInputStream();
        InputStream stream1 = config.getInputStream();
       int imgRotate = 0;
        // If the second open fails, the unrotated size and rotation 0 are returned.
        if (stream1 != null) {

            try {
                // ExifInterface only accepts an InputStream from API 24. Older versions read the
                // orientation with Glide's header parser, which needs Glide's byte array pool.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imgRotate = ESBitmapUtils.getImgStreamExifRotate(stream1);
                } else {
                    imgRotate = (new DefaultImageHeaderParser()).getOrientation(stream1, Glide.get(config.context).getArrayPool());

                }
                BaseLog.de(TAG,"img width = " + origWidth + " height = " + origHeight + " rotate = " + imgRotate);

                // Only quarter turns swap the sides; 180 keeps them as they are.
                if (imgRotate == 90 || imgRotate == 270) {
                    int tmp = origWidth;
                    origWidth = origHeight;
                    origHeight = tmp;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            config.closeInputStream();
        }
        return new Pair<Size, Integer>( new Size(origWidth, origHeight),imgRotate);
    }

    /**
     * File-path form that returns only the size: a bounds-only decode, then the sides are swapped
     * for 90 or 270 degrees. A null path gives 0x0.
     */
    public static Size getImgSize(String imgPath)
    {
        if (imgPath == null)
        {
            return new Size(0,0);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);//Bitmap对象为空
        int origHeight = options.outHeight;
        int origWidth = options.outWidth;

            int rotate = ESBitmapUtils.getBitmapExifRotate(imgPath);
            if (rotate == 90 || rotate == 270) {
                int tmp = origWidth;
                origWidth = origHeight;
                origHeight = tmp;
            }
        return new Size(origWidth,origHeight);
    }

    /**
     * Decodes the whole file at full size on the calling thread, with no EXIF rotation. The view
     * is only set when decoding succeeded; otherwise it keeps its current image.
     */
    public static void displayImg(String imgPath, ImageView imageView)
    {
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        if (bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Same test as isBitmapValid: null and recycled bitmaps are invalid.
     */
    public static boolean isValid(Bitmap bitmap)
    {
        if ( bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        return true;
    }

    //showSaveTip 只在保存到公共dir下生效
    public static class SaveBitmapConfig{
        public Context context;
        public Bitmap bitmap;
        public String filename;
        public boolean showSaveTip = false;
        /**
         * The bitmap is kept as given; saveBitmapToAlbum compresses it without recycling it.
         */
        public SaveBitmapConfig(Context _context, Bitmap _bitmap, String _fileName)
        {
            context = _context;
            bitmap = _bitmap;
            filename = _fileName;
        }

        /**
         * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap. A drawable with
         * no intrinsic size reports -1, which createBitmap rejects.
         */
        public SaveBitmapConfig(Context _context, Drawable drawable, String _fileName) {
            context = _context;
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            this.bitmap = bitmap;
            filename = _fileName;
        }
        public SaveBitmapConfig setShowSaveTip(boolean showTips)
        {
            showSaveTip = showTips;
            return this;
        }
    }
    /**
     * Inserts a media-store row named filename in DCIM and compresses the bitmap into it. A name
     * ending in .png, in any case, gives PNG; anything else gives JPEG at defaultQuality. Returns
     * true once the bytes are written and the stream closed, and false when any exception is
     * thrown while writing.
     */
    public static boolean saveBitmapToAlbum(SaveBitmapConfig saveConfig)
    {
        boolean isPng = saveConfig.filename.toLowerCase().endsWith(".png");
        ContentValues valuesImages = new ContentValues();
        valuesImages.put(MediaStore.Images.Media.DISPLAY_NAME,saveConfig.filename);  // 文件名
        if (isPng) {
            valuesImages.put(MediaStore.Images.Media.MIME_TYPE,"image/png");  // 保存格式
        }
        else
        {
            valuesImages.put(MediaStore.Images.Media.MIME_TYPE,"image/jpeg");  // 保存格式
        }
        String fn =  FileSaveHelper.getDCIMDir() + saveConfig.filename;
        // The app targets SDK 34: from Android 11 it is on scoped storage (requestLegacyExternalStorage
        // no longer counts) and the media store refuses DATA on insert. From Android 10 the store is
        // given DCIM as the relative path and places the file itself; older versions take DATA in
        // the DCIM directory. The same path is passed to the media notification after writing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            valuesImages.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        } else {
            valuesImages.put(MediaStore.Images.Media.DATA, fn);
        }

        // The returned Uri names the new row, and the bitmap bytes are written through it.
        Uri uri = saveConfig.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,valuesImages); //返回插入的最新一行Uri
        OutputStream outputStream = null;
        try {
            outputStream = saveConfig.context.getContentResolver().openOutputStream(uri);
            if (isPng) {
                saveConfig.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);  // 数值0-100。
            }
            else {
                // PNG is lossless, so its quality of 100 has no effect; JPEG drops any alpha
                // channel.
                saveConfig.bitmap.compress(Bitmap.CompressFormat.JPEG, defaultQuality, outputStream);  // 数值0-100。
            }
            outputStream.flush();  // 刷新保存到磁盘
            outputStream.close();  //关闭流
            //刷新相册
            StorageFileChangeHelper.notifySys(saveConfig.context, fn);
            // The tip is only shown after the write, flush and close have all succeeded.
            if (saveConfig.showSaveTip) {
                FileSaveHelper.showSaveAlbumTip(saveConfig.context, saveConfig.filename);
            }
            return true;

        }
        catch (Exception e) {
            return false;
        }
    }
    /**
     * JPEG quality used when a method takes no quality, or when a given quality is outside 1..100.
     */
    public static final int defaultQuality = 70;
    /**
     * Always writes JPEG at defaultQuality, whatever the extension. createNewFile leaves an
     * existing file in place and FileOutputStream then truncates it. Returns false when the file
     * cannot be created, for example because its parent directory is missing, or cannot be
     * written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath)
    {
        File file = new File(filePath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            EnvModuleMgr.logError(TAG,"创建文件时出错 "  + e.toString());
            return false;
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, defaultQuality, out);
            out.flush();
            out.close();
            return  true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Like the two-argument form, but a name ending in lower-case .png gives PNG and the given
     * quality is used when it is in 1..100. For example, a quality of 0 or 150 becomes 70.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath,int quality)
    {
        File file = new File(filePath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            EnvModuleMgr.logError(TAG,"创建文件时出错 "  + e.toString());
            return false;
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        if (filePath.endsWith(".png"))
        {
            format = Bitmap.CompressFormat.PNG;
        }
        try {
            int tmpQuality = quality;
            if (quality <= 0 || quality > 100)
            {
                tmpQuality = defaultQuality;
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(format, tmpQuality, out);
            out.flush();
            out.close();
            return  true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Saves to each path separately, compressing once per path. A failure for one path does not
     * stop the others, and the result is always true.
     */
    public static boolean saveBitmap(Bitmap bitmap, List<String> pathList, int quality)
    {
        for (String path : pathList) {
            saveBitmap(bitmap, path, quality);
        }
        return true;
    }
    /**
     * Creates every file first and returns false at the first one that cannot be created. It then
     * compresses once to JPEG in memory and copies the same bytes into each file.
     */
    public static boolean saveBitmap(Bitmap bitmap, List<String> pathList)
    {
        List<File> src = new ArrayList<>();
        for (String path : pathList)
        {
            File file = new File(path);
            src.add(file);
            try {
                file.createNewFile();
            } catch (IOException e) {
                EnvModuleMgr.logError(TAG,"创建文件时出错 "  + e.toString());
                return false;
            }
        }

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A single compression into memory is reused for all targets, so every file gets
            // identical bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, defaultQuality, out);
           for (File file : src)
           {
               FileOutputStream tmpOut = new FileOutputStream(file);
               out.writeTo(tmpOut);
               tmpOut.flush();
               tmpOut.close();
           }
            out.close();
            return  true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Decodes the file as RGB_565 and turns it upright from its EXIF tag. Passing the pixel count
     * as both arguments makes computeBitmapSimple return 1, so the first attempt decodes at full
     * size.
     */
    public static final Bitmap create565BitmapFromPath(String path) {
        BitmapFactory.Options opts = null;
        try {
            opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int pixelCount = opts.outWidth * opts.outHeight;
            opts.inSampleSize = computeBitmapSimple(pixelCount, pixelCount);
            // 表示16位位图 565代表对应三原色占的位数
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inDither = false;
            opts.inJustDecodeBounds = false;
            // isRecycle is true, so when a rotation is needed the unrotated decode is recycled
            // once the rotated copy exists.
            return ESBitmapUtils.rotateBitmapByExif(BitmapFactory.decodeFile(path, opts), path, true);

        } catch (OutOfMemoryError e) {
            // One retry at half width and half height, a quarter of the pixels, made after the
            // first decode runs out of memory.
            opts.inSampleSize = opts.inSampleSize  * 2;
            return ESBitmapUtils.rotateBitmapByExif(BitmapFactory.decodeFile(path, opts), path, true);

        }
        catch (Exception e)
        {
            // A failed decode ends in null either way: directly when there is no rotation, or
            // through the exception that rotate throws on a null bitmap.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the smallest power-of-two sample size whose square brings the
     * pixel count down to the limit, or 1 when no sampling is needed or the
     * limit is not positive.
     */
    public static int computeBitmapSimple(int outWidth/*w*h*/, int maxOutWidth/*w*h*/) {
        int initialSize = 1;
        if (maxOutWidth <= 0) {
            return initialSize;
        }
        if (outWidth <= maxOutWidth) {
            return initialSize;
        }
        // Example: 12,000,000 pixels with a limit of 1,000,000. Sample 2 gives 3,000,000, which is
        // too many, and 4 gives 750,000, so 4 is returned.
        int tmpSample = 2;
        for (; ;  ) {
            int sampledSize;
            try {
                sampledSize = outWidth/(tmpSample*tmpSample);
            } catch (Exception e) {
                // tmpSample*tmpSample overflowed to 0
                return initialSize;
            }
            if (sampledSize <= maxOutWidth)
            {
                return tmpSample;
            }
            tmpSample  = tmpSample  * 2;
        }
    }
    /**
     * Returns bmp unchanged unless the file is tagged 90, 180 or 270; mirrored and transposed tags
     * read as 0. Otherwise it returns the rotated copy from rotate, with bmp recycled when
     * isRecycle is true.
     */
    public static Bitmap rotateBitmapByExif(Bitmap bmp, String path,boolean isRecycle) {
        int rotate = getBitmapExifRotate(path);
        if (rotate != 0) {
            return (rotate(bmp, rotate,isRecycle));
        } else {
            return bmp;
        }
    }

    /**
     * Rotates about the centre with filtering into a new bitmap sized to the turned bounds, so 90
     * and 270 swap width and height. When memory runs out, it returns null and leaves the source
     * unrecycled.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees,boolean isRecycle) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees,
                (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        try {
            Bitmap rotatedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (isRecycle) {
                bitmap.recycle();
            }
            return rotatedBitmap;

        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Maps the stream's EXIF orientation to 0, 90, 180 or 270 degrees, reading from the stream's
     * current position. A missing, mirrored or unreadable orientation gives 0, and any exception
     * also yields 0. The InputStream constructor needs API 24, which getImgSize checks before
     * calling.
     */
    public static  int getImgStreamExifRotate(InputStream stream) {
        int rotate = 0;//照片旋转角度
        try{
        ExifInterface exif = new ExifInterface(stream);
        int tag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        if(tag == ExifInterface.ORIENTATION_ROTATE_90){
            rotate = 90;
        }else if(tag == ExifInterface.ORIENTATION_ROTATE_180){
            rotate = 180;
        }else if (tag == ExifInterface.ORIENTATION_ROTATE_270) {
            rotate = 270;
        }
        }
        catch (Exception ee){}
        return rotate;
    }

    /**
     * File-path form of the same mapping; a file that ExifInterface cannot open gives 0.
     */
    public static int getBitmapExifRotate(String filepath){
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        int rotate = 0;//照片旋转角度
        int tag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        if(tag == ExifInterface.ORIENTATION_ROTATE_90){
            rotate = 90;
        }else if(tag == ExifInterface.ORIENTATION_ROTATE_180){
            rotate = 180;
        }else if (tag == ExifInterface.ORIENTATION_ROTATE_270) {
            rotate = 270;
        }
        return rotate;
    }

    /**
     * Decodes the whole file with BitmapFactory on the pool, with no scaling and no EXIF rotation.
     * With a null listener the file is still decoded, but nothing is reported.
     */
    public static void loadBitmapFromFile(String fileName, IBitmapLoadListener listener)
    {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                Bitmap tmpBitmap = BitmapFactory.decodeFile(fileName);
                if (listener != null) {
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tmpBitmap != null) {
                                listener.onLoadSuccess(tmpBitmap);
                            } else {
                                listener.onLoadFailed();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Blocking full-size decode on the caller's thread. A null or empty path, or a file that
     * cannot be decoded, gives null.
     */
    public static Bitmap loadBitmapFromFile(String filePath)
    {
        if (TextUtils.isEmpty(filePath))
        {
            return null;
        }
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * Draws a drawable resource at its intrinsic size into an ARGB_8888 bitmap. The test is
     * strictly greater than LOLLIPOP, so API 21 itself takes the BitmapFactory branch, which
     * returns null for anything it cannot decode.
     */
    public static Bitmap getSVGBitmap(Context context, int svgResId)
    {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)//矢量图需要在Android5.0以上加载
        {
            Drawable vectorDrawable = context.getDrawable(svgResId);
            Bitmap bmp = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bmp;
        }
        else
        {
            return BitmapFactory.decodeResource(context.getResources(),svgResId);
        }

    }

    /**
     * Returns a new mutable ARGB_8888 bitmap of the same size with the source drawn at the origin.
     * The source is neither changed nor recycled.
     */
    public static  Bitmap copyBitmap(Bitmap source)
    {
        if (source == null)
        {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap( source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
       Canvas canvas = new Canvas(bitmap);
        Paint pnt = new Paint();
        pnt.setFilterBitmap(true);
        canvas.drawBitmap(source, 0, 0, pnt);
        return bitmap;
    }

    /**
     * Draws source into out in place, and does nothing when either is null or their sizes differ.
     * out must be mutable, because a Canvas cannot wrap an immutable bitmap.
     */
    public static  void copyBitmap(Bitmap source, Bitmap out)
    {
        if (source == null || out == null)
        {
            return;
        }
        if (source.getWidth() != out.getWidth() ||
                source.getHeight() != out.getHeight())
        {
            return;
        }

        Canvas canvas = new Canvas(out);
        Paint pnt = new Paint();
        pnt.setFilterBitmap(true);
        canvas.drawBitmap(source, 0, 0, pnt);
    }
    /**
     * Decodes the file, copies it into a mutable ARGB_8888 bitmap and recycles the decoded
     * original. Returns null when the file is missing or cannot be decoded.
     */
    public static Bitmap copyBitmap(String path) {
        if (FileUtil.isFileExist(path)) {
            Bitmap source = BitmapFactory.decodeFile(path);
            if (source == null)
            {
                return null;
            }
            Bitmap bmp = copyBitmap(source);
            source.recycle();
            return bmp;
        }
        return null;
    }
    /**
     * Recycles a live bitmap and always returns null, so a caller can write bmp =
     * safeReleaseBitmap(bmp) to drop its reference in the same step.
     */
    public static  Bitmap safeReleaseBitmap(Bitmap bmp)
    {
        try {
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns the fixed file tmpimg.jpg under the app cache path, creating its parent directories
     * and an empty file when they are missing. Every call returns the same file, and it is
     * returned even if creating it failed.
     */
    public static File createImageFile() {

        {

            String dir = GlobalSetting.getAppCachePath() +  "tmpimg.jpg";
            File file = new File(dir);
            File dirfile = file.getParentFile();
            if (!dirfile.exists()) {
                dirfile.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;

        }

    }
/**
 * Starts the camera app with EXTRA_OUTPUT pointing at the temporary file and returns that Uri. The
 * camera app writes the photo, and the result arrives in the activity's onActivityResult under
 * rqcode. Returns null when no camera activity exists or external storage is not mounted.
 */
public static Uri takePhoto(Activity activity, int rqcode)
{
    Uri uri = null;
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if(intent.resolveActivity(activity.getPackageManager()) != null) {
        File imagefile = null;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
             imagefile = createImageFile();//创建用来保存照片的文件
        } else {
            ToastUtil.showToast(activity,"内存异常");
        }
        if (imagefile == null) {
            return null;
        }

        try {
            // Deletes the earlier capture, so the camera writes into a fresh empty file.
            if (imagefile.exists())
            {
                imagefile.delete();
            }
            imagefile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (imagefile != null) {
            uri = getUri(activity, intent, imagefile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            activity.startActivityForResult(intent, rqcode);
        }
    }
    return uri;
}

    /**
     * From API 24 a file Uri may not be handed to another app, so a FileProvider content Uri is
     * used and read permission is granted on the intent. Earlier versions use a plain file Uri.
     * The authority packageName.fileprovider must match a provider declared in the manifest.
     */
    public static Uri getUri(Context context, Intent intent,File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context  , context.getPackageName()+ ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Null or recycled bitmaps are invalid, the same rule as isValid.
     */
    public static boolean isBitmapValid(Bitmap bmp)
    {
        if (bmp == null)
        {
            return false;
        }
        if (bmp.isRecycled())
        {
            return false;
        }
        return true;
    }

    /**
     * Input for reSaveImgFile: a source path or Uri, the target path, the size limit, and the JPEG
     * quality, which is 50 unless set. imgSize must be set before the call, for example from
     * getImgSize, because reSaveImgFile reads its width and height directly.
     */
    public static class ReSaveConfig
    {
        int maxWidth;
        int maxHeight;
        String targetImgPath;
        int targetQuality;
        InputStream inputStream; //当调用一次后，就要操作这个
        Uri imgUri;
        public String imgFilepath;
        Context context;
        Size imgSize;
        int imgRotate = 0;
        public ReSaveConfig(Context _context, Uri _imgUri, String _targetImgPath, int _maxWidth, int _maxHeight)
        {
            targetQuality = 50;
            context = _context;
            imgUri = _imgUri;
            targetImgPath = _targetImgPath;
            maxWidth = _maxWidth;
            maxHeight = _maxHeight;

        }
        public ReSaveConfig(Context _context, String _imgFilepath, String _targetImgPath, int _maxWidth, int _maxHeight)
        {
            targetQuality = 50;
            context = _context;
            imgFilepath = _imgFilepath;
            targetImgPath = _targetImgPath;
            maxWidth = _maxWidth;
            maxHeight = _maxHeight;

        }
        public ReSaveConfig setImgSize(Size size)
        {
            imgSize = size;
            return this;
        }
        public ReSaveConfig setImgRotate(int rotate)
        {
            imgRotate = rotate;
            return this;
        }
        public ReSaveConfig setQuality(int quality)
        {
            targetQuality = quality;
            return this;
        }
        public int getImgRotate()
        {
            return imgRotate;
        }
        public Size getImgSize()
        {
            return imgSize;
        }

        /**
         * Same rules as GetImgSizeConfig.getInputStream: the path first, then the Uri, null on
         * failure, and the stream kept for closeInputStream.
         */
        public InputStream openInputStream()
        {
            try {
                if (!TextUtils.isEmpty(imgFilepath)) {
                    inputStream = new FileInputStream(imgFilepath);
                    return inputStream;

                }
                inputStream =  context.getContentResolver().openInputStream(imgUri);
                return inputStream;
            }catch (FileNotFoundException fe)
            {
                fe.printStackTrace();
            }
            catch (Exception e)
            {

            }
            return null;
        }
        public void closeInputStream()
        {
            try {
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Picks a power-of-two sample size of at least 2 and writes the scaled copy. imgFilepath is
     * decoded when set, otherwise imgUri.
     */
    public static boolean reSaveImgFile(ReSaveConfig reSaveConfig)
    {
        Size imgSize =  reSaveConfig.getImgSize();
        // Pixel counts are compared rather than sides. The loop doubles sampleSize until maxWidth
        // times maxHeight times sampleSize squared exceeds the original count.
        int origSize = imgSize.getWidth() * imgSize.getHeight();
        int sampleSize = 2;
        int dstSize = reSaveConfig.maxHeight * reSaveConfig.maxWidth * sampleSize * sampleSize;
        BaseLog.de(TAG,"start resave " + reSaveConfig.getImgSize().toString());

        // Example: 4000x3000 (12,000,000 pixels) with a 1000x1000 limit. That gives 4,000,000 at
        // 2, then 16,000,000 at 4, so sampleSize is 4 and the result is about 1000x750.
        for (; dstSize <= origSize; ){
            sampleSize = sampleSize * 2;
            dstSize = reSaveConfig.maxHeight * reSaveConfig.maxWidth * sampleSize * sampleSize;
        }
        // The whole image is decoded in RGB_565 before it is scaled down; the path is used in
        // preference to the Uri.
        Bitmap bmp = decodeImg((!TextUtils.isEmpty(reSaveConfig.imgFilepath) ? new ImgDecodeLoadConfig(reSaveConfig.imgFilepath) : new ImgDecodeLoadConfig(reSaveConfig.imgUri)).setis565(true));
        if (bmp == null)
        {
            return false;
        }
        // Integer division of the decoded sides. saveBitmap then replaces a quality outside 1..100
        // with 70, and writes PNG only for a lower-case .png target.
        Bitmap resizeBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / sampleSize, bmp.getHeight() / sampleSize, true);
         BaseLog.de(TAG," width = " + resizeBmp.getWidth() + " height = " + resizeBmp.getHeight() +  " size = " );
        return saveBitmap(resizeBmp,reSaveConfig.targetImgPath,reSaveConfig.targetQuality);

    }

    /**
     * Input for saveBitmapToPrivateDir; the quality defaults to 90, above defaultQuality.
     */
    public static class SaveBitmapPriDirConfig
    {
        public Context context;
        public Bitmap bitmap;
        public String filename; //filename 应该是全路径
        public int quality = 90;
        public SaveBitmapPriDirConfig setQuality(int _quality)
        {
            quality = _quality;
            return this;
        }
        /**
         * Saves only the part cropRect of the bitmap (clipped to the bitmap): the config then
         * holds a copy of that part; the original bitmap is left as it is.
         */
        public SaveBitmapPriDirConfig setCropRect(Rect cropRect)
        {
            // Example: a 100x80 bitmap with crop (50,40,150,120) intersects to (50,40,100,80),
            // which gives a 50x40 copy. A rect wholly outside the bitmap leaves it unchanged.
            if (bitmap != null && cropRect != null) {
                Rect r = new Rect(cropRect);
                if (r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) && !r.isEmpty()) {
                    bitmap = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
                }
            }
            return this;
        }
        public SaveBitmapPriDirConfig(Context _context, Bitmap _bitmap, String _fileName)
        {
            context = _context;
            bitmap = _bitmap;
            filename = _fileName;
        }

        /**
         * Renders the drawable the same way as SaveBitmapConfig's drawable constructor.
         */
        public SaveBitmapPriDirConfig(Context _context, Drawable drawable, String _fileName) {
            context = _context;
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            this.bitmap = bitmap;
            filename = _fileName;
        }
    }
    /**
     * Writes to the given path without the media store. A name ending in lower-case .png gives
     * PNG; otherwise JPEG is written at config.quality when it is in 1..100, else at
     * defaultQuality. Returns false when the file cannot be created or written.
     */
    public static boolean saveBitmapToPrivateDir(SaveBitmapPriDirConfig config)
    {
        File file = new File(config.filename);
        try {
            file.createNewFile();
        } catch (IOException e) {
            return false;
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        if (config.filename.endsWith(".png"))
        {
            format = Bitmap.CompressFormat.PNG;
        }
        int quality = defaultQuality;
        if (config.quality > 0 && config.quality <= 100)
        {
            quality = config.quality;
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            config.bitmap.compress(format, quality, out);
            out.flush();
            out.close();
            return  true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Source path and optional target name for copyPicFileToAlbum; without a target name, the
     * source's file name is used.
     */
    public static class PicFileCopyConfig
    {
        public PicFileCopyConfig(Context _context, String _srcFilenameWithDir)
        {
            context = _context;
            srcFilenameWithDir = _srcFilenameWithDir;
        }
        public PicFileCopyConfig(Context _context, String _srcFilenameWithDir, String _destFilenameNoDir)
        {
            context = _context;
            srcFilenameWithDir = _srcFilenameWithDir;
            targetFilename = _destFilenameNoDir;
        }
        public Context context;
        public String srcFilenameWithDir;
        public String targetFilename;
        public boolean showToast = true;
        /**
         * Stores the derived name in targetFilename, so later calls return the same value.
         */
        public String getTargetFilename()
        {
            if (!TextUtils.isEmpty(targetFilename))
            {
                return  targetFilename;
            }

            targetFilename = FileUtil.getFileNameWithoutDir(srcFilenameWithDir);
            return targetFilename;
        }
        /**
         * Case-insensitive check on the target name, not on the source file.
         */
        public boolean isPng()
        {
            return getTargetFilename().toLowerCase().endsWith(".png");

        }
        public PicFileCopyConfig setShowToast(boolean showToast)
        {
            this.showToast = showToast;
            return this;
        }
    }
    /**
     * Copies the file's bytes unchanged into a new DCIM media-store entry, with a PNG or JPEG MIME
     * type taken from the target name. It then notifies the system about fn and, if showToast is
     * set, shows the tip. Exceptions are caught, both streams are closed in finally, and no result
     * is returned.
     */
    public static void copyPicFileToAlbum(PicFileCopyConfig copyConfig)
    {
        boolean isPng = copyConfig.isPng();
        ContentValues valuesImages = new ContentValues();
        valuesImages.put(MediaStore.Images.Media.DISPLAY_NAME,copyConfig.getTargetFilename());  // 文件名
        if (isPng) {
            valuesImages.put(MediaStore.Images.Media.MIME_TYPE,"image/png");  // 保存格式
        }
        else
        {
            valuesImages.put(MediaStore.Images.Media.MIME_TYPE,"image/jpeg");  // 保存格式
        }
        String fn =  FileSaveHelper.getDCIMDir() + copyConfig.getTargetFilename();
        // DCIM as the relative path, not DATA (refused on scoped storage), as in saveBitmapToAlbum.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            valuesImages.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        } else {
            valuesImages.put(MediaStore.Images.Media.DATA, fn);
        }

        Uri uri = copyConfig.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,valuesImages); //返回插入的最新一行Uri
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            outputStream = copyConfig.context.getContentResolver().openOutputStream(uri);
            inputStream = new FileInputStream(new File(copyConfig.srcFilenameWithDir));
            int cur = 0;
            // Copies in 10 KB chunks; read returns -1 at end of file, which ends the loop.
            int buffSize = 1024*10;

            byte[]buff = new byte[buffSize];
            for (;(cur = inputStream.read(buff)) > 0;)
            {
                outputStream.write(buff, 0, cur);
            }
            outputStream.flush();  // 刷新保存到磁盘
            //刷新相册
            StorageFileChangeHelper.notifySys(copyConfig.context, fn);
            if (copyConfig.showToast) {
                FileSaveHelper.showSaveAlbumTip(copyConfig.context, copyConfig.getTargetFilename());
            }

        }
        catch (Exception e) {
        }
        finally {
            if (outputStream != null)
            {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null)
            {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Draws in onto out at the origin with filtering and anti-aliasing. out must be mutable, and
     * where sizes differ, in is clipped to out's bounds.
     */
    public static void copyBitmapData(Bitmap in, Bitmap out)
    {
        Canvas canvas = new Canvas(out);
        Paint pnt = new Paint();
        pnt.setFilterBitmap(true);
        pnt.setAntiAlias(true);
        canvas.drawBitmap(in, 0, 0, pnt);
    }


}

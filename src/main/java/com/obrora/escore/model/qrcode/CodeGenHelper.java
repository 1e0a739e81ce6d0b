/*
 * Renders barcode and QR images from a scanned result's content and a GenConfigInfo, either on
 * demand through the static genQrCode or on a background polling loop. Callers start() the helper
 * and push settings through updateConfig. run() then takes the latest settings under the genToken
 * lock, calls genCode, and posts the ComExeResult to the weakly held listener on the UI thread.
 * genCode and genQrCode share the pixel filling, the white margin and the addLogo steps, and
 * stop() ends the loop.
 */
package com.obrora.escore.model.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

public class CodeGenHelper implements Runnable {
    static final String TAG = "CodeGenHelper";

    public static interface ICodeGenListener {
        public void onCodeGen(ComExeResult<Bitmap> bitmapComExeResult);
    }

    /**
     * Checked once per loop pass. stop() sets it and start() clears it, so the loop ends only
     * after its current generation and sleep.
     */
    boolean abort = false;
    /**
     * Held weakly so the background loop does not keep the listener alive. run() dereferences it
     * after every generation, so setListener has to be called before the first update is
     * processed.
     */
    WeakReference<ICodeGenListener> listenerWeakReference = null;
    /**
     * Lock for needGen and mGenConfigInfo, which updateConfig writes on the caller's thread and
     * run() reads on the worker thread.
     */
    Object genToken = new Object();
    /**
     * Set by updateConfig and cleared by run() when it takes the pending config. Several updates
     * between two polls collapse into one generation that uses the last config.
     */
    boolean needGen = false;
    QrCodeResultEntity qrCodeResultEntity;
    GenConfigInfo mGenConfigInfo;

    public CodeGenHelper(QrCodeResultEntity entity) {
        this.qrCodeResultEntity = entity;
    }

    @Override
    public void run() {
        while (!abort) {
            boolean needGen = false;
            GenConfigInfo generateConfig = null;
            // The flag is read and reset together with the config snapshot in one locked step. An
            // update that arrives during genCode sets the flag again and is handled on the next
            // pass instead of being lost.
            synchronized (genToken) {
                needGen = this.needGen;
                this.needGen = false;
                generateConfig = mGenConfigInfo;
            }
            // Idle passes wait 20 ms between polls. After a generation the wait drops to 0, so an
            // update that queued meanwhile is picked up at once.
            long sleepTime = 20;

            if (needGen) {
                ComExeResult result = genCode(generateConfig);
                ICodeGenListener listener = listenerWeakReference.get();
                if (listener != null) {
                    // Callbacks are delivered on the UI thread, while generation itself stays on
                    // the worker thread.
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCodeGen(result);
                        }
                    });
                }
                sleepTime = 0;
            }
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * QR-only renderer that keeps ZXing's default quiet zone and adds no margin. If a logo
     * decodes, it is masked to a centered circle of fixed radius 100 px, stretched into a 200×200
     * square whatever its aspect, and drawn over the code. Returns null on WriterException.
     */
    Bitmap testBitmap(GenConfigInfo cfg) {
        Hashtable<EncodeHintType, String> hints = new Hashtable();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = new QRCodeWriter().encode(qrCodeResultEntity.content,
                    BarcodeFormat.QR_CODE, cfg.size, cfg.size, hints);
            // One ARGB int per pixel, row-major at index y * size + x: set modules take the code
            // color, clear ones white.
            int[] pixels = new int[cfg.size * cfg.size];
            for (int y = 0; y < cfg.size; y++) {
                for (int x = 0; x < cfg.size; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * cfg.size + x] = cfg.codeColor.getRealColor();
                    } else {
                        pixels[y * cfg.size + x] = Color.WHITE;
                    }
                }
            }

            Bitmap qrCodeBmp = Bitmap.createBitmap(cfg.size, cfg.size, Bitmap.Config.ARGB_8888);
            qrCodeBmp.setPixels(pixels, 0, cfg.size, 0, 0, cfg.size, cfg.size);

            Paint paint = new Paint();
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);

            Bitmap outBmp = Bitmap.createBitmap(cfg.size, cfg.size, Bitmap.Config.ARGB_8888);
            Bitmap logoBitmap = ESBitmapUtils.decodeFile(cfg.logo);


            int radio = 100;


            if (logoBitmap != null) {
                int logwidth = logoBitmap.getWidth();
                int logoHeight = logoBitmap.getHeight();

                Canvas logoCanvas = new Canvas(outBmp);

                int logoRadio = Math.min(outBmp.getWidth(), outBmp.getHeight());
                int centerX = outBmp.getWidth() / 2;
                int centerY = outBmp.getHeight() / 2;
                RectF roundRect = new RectF(centerX - radio, centerY - radio, centerX + radio, centerY + radio);
                // The circle paints the mask. SRC_IN then keeps logo pixels only where the circle
                // is opaque, which crops the logo round.
                logoCanvas.drawCircle(centerX, centerY, radio, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));


                logoCanvas.drawBitmap(logoBitmap, new Rect(0, 0, logwidth, logoHeight), roundRect, paint);


                Canvas canvas = new Canvas(qrCodeBmp);
                // Resetting the transfer mode is required here, otherwise the transparent areas of
                // outBmp would erase the code beneath them.
                paint.setXfermode(null);
                canvas.drawBitmap(outBmp, 0, 0, paint);
            }

            return qrCodeBmp;
        } catch (WriterException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the image for the entity's own format and returns errors inside the ComExeResult
     * instead of throwing. A WriterException and an IllegalArgumentException, which
     * MultiFormatWriter throws for formats it cannot write, each give error code -1 with a
     * separate message.
     */
    ComExeResult<Bitmap> genCode(GenConfigInfo cfg) {
        Bitmap bitmap = null;
        try {

            com.obrora.pscannerlib.qrcode.BarcodeFormat currentFormat = qrCodeResultEntity.getFormat();

            Hashtable<EncodeHintType, Object> hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // MARGIN 0 stops ZXing from adding its own quiet zone, so the white border comes only
            // from cfg.margin below.
            hints.put(EncodeHintType.MARGIN, 0);
            if (currentFormat == com.obrora.pscannerlib.qrcode.BarcodeFormat.QR_CODE) {
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//用一种方法模糊化二维码或者在二维码中放置一个图片，纠错级别要调整
            }
            // 2D formats render square at cfg.size, and others keep the width but take a third of
            // the height. For example, size 600 gives 600×600 or 600×200.
            Size cz = new Size(cfg.size, QrCodeUtil.isTwo2dCode(currentFormat) ? cfg.size : cfg.size / 3);

            BitMatrix matrix = new MultiFormatWriter().encode(qrCodeResultEntity.content,
                    convertToZxingFormat(qrCodeResultEntity.getFormat()), cz.getWidth(), cz.getHeight(), hints);
            int[] pixels = new int[cz.getWidth() * cz.getHeight()];
            for (int y = 0; y < cz.getHeight(); y++) {
                for (int x = 0; x < cz.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * cz.getWidth() + x] = cfg.codeColor.getRealColor();
                    } else {
                        pixels[y * cz.getWidth() + x] = Color.WHITE;
                    }
                }
            }

            // The bitmap grows by margin on every side and is filled white first, so the border
            // stays white. With margin 16, a 600×200 code lands at (16,16) in a 632×232 bitmap.
            bitmap = Bitmap.createBitmap(cz.getWidth() + cfg.margin * 2, cz.getHeight() + cfg.margin * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            bitmap.setPixels(pixels, 0, cz.getWidth(), cfg.margin, cfg.margin, cz.getWidth(), cz.getHeight());
            Size bitmapSize = new Size(cz.getWidth() + cfg.margin * 2, cz.getHeight() + cfg.margin * 2);

            // The logo is optional: a null path, a file that does not exist or a failed decode
            // leaves the plain code. The decoded logo is released once addLogo has drawn it.
            if (cfg.logo != null && FileUtil.isFileExist(cfg.logo)) {
                Bitmap logo = ESBitmapUtils.decodeFile(cfg.logo);
                if (logo != null) {
                    addLogo(bitmap, logo, cfg);
                    ESBitmapUtils.safeReleaseBitmap(logo);
                }
            }

            return new ComExeResult(bitmap);
        } catch (WriterException e) {
            return new ComExeResult(new CommonError(-1, "生成失败"));
        } catch (IllegalArgumentException e) {
            return new ComExeResult(new CommonError(-1, "不支持此格式"));
        }
    }

    /**
     * Draws the logo centered on src, in place. The logo is scaled uniformly so its height is a
     * fifth of src's height. Example: src 632×632 and logo 200×100 give scale 126.4/100 = 1.264, a
     * 252.8×126.4 box at left 189.6, top 252.8. A null or zero-sized bitmap returns without
     * drawing.
     */
    static void addLogo(Bitmap src, Bitmap logo, GenConfigInfo cfg) {
        if (src == null) return;
        if (logo == null) return;
        int bw = src.getWidth();
        int bh = src.getHeight();
        int lw = logo.getWidth();
        int lh = logo.getHeight();
        if (bw == 0 || bh == 0) return;
        if (lw == 0 || lh == 0) return;
        // logo is scaled to a fifth of the code height
        float ratio = (float) bh / 5f;
        float logoRatio = ratio / lh;
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        // The logo is composed first on a transparent layer the size of src, so the mask clips
        // only logo pixels; the layer is then drawn over src.
        Bitmap outBmp = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Canvas logoCanvas = new Canvas(outBmp);

        float lRatioW = logoRatio * lw;
        float lRatioH = logoRatio * lh;
        float left = (bw - lRatioW) / 2f;
        float top = (bh - lRatioH) / 2f;
        RectF roundRect = new RectF(left, top, left + lRatioW, top + lRatioH);
        // LS_CIRCLE masks with a circle around src's center whose diameter is the scaled width.
        // LS_ROUNDCORNER uses the logo box with a corner radius of a quarter of its width.
        // LS_ORIGIN draws the logo unmasked.
        if (cfg.logoStyle == GenConfigInfo.LogoStyle.LS_CIRCLE) {
            logoCanvas.drawCircle(bw / 2, bh / 2, lRatioW / 2f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        } else if (cfg.logoStyle == GenConfigInfo.LogoStyle.LS_ROUNDCORNER) {
            float roundRatio = lRatioW / 4f;
            logoCanvas.drawRoundRect(roundRect, roundRatio, roundRatio, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }

        logoCanvas.drawBitmap(logo, new Rect(0, 0, lw, lh), roundRect, paint);
        Canvas canvas = new Canvas(src);
        // A null paint means plain source-over, so the transparent parts of the layer leave the
        // code visible.
        canvas.drawBitmap(outBmp, 0f, 0f, null);
        ESBitmapUtils.safeReleaseBitmap(outBmp);
    }

    public void setListener(ICodeGenListener listener) {
        this.listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Submits this Runnable to a cached thread pool, where the loop runs until stop().
     */
    public void start() {
        abort = false;
        ThreadPollUtils.executOnCacheThreadPool(this);
    }

    public void stop() {
        abort = true;
    }

    /**
     * Stores a copy, so later edits to cfg's plain fields do not change a pending generation.
     * codeColor stays the same object as in cfg, because the copy constructor assigns the
     * reference.
     */
    public void updateConfig(GenConfigInfo cfg) {
        synchronized (genToken) {
            needGen = true;
            mGenConfigInfo = new GenConfigInfo(cfg);
        }
    }

    /**
     * Maps each scanner-library constant to the ZXing constant of the same name. Any constant not
     * listed falls back to AZTEC.
     */
    public static BarcodeFormat convertToZxingFormat(com.obrora.pscannerlib.qrcode.BarcodeFormat format) {
        BarcodeFormat resultFormat = BarcodeFormat.AZTEC;
        switch (format) {
            case AZTEC:
                resultFormat = BarcodeFormat.AZTEC;
                break;
            case CODABAR:
                resultFormat = BarcodeFormat.CODABAR;
                break;
            case CODE_39:
                resultFormat = BarcodeFormat.CODE_39;
                break;
            case CODE_93:
                resultFormat = BarcodeFormat.CODE_93;
                break;
            case CODE_128:
                resultFormat = BarcodeFormat.CODE_128;
                break;
            case DATA_MATRIX:
                resultFormat = BarcodeFormat.DATA_MATRIX;
                break;
            case EAN_8:
                resultFormat = BarcodeFormat.EAN_8;
                break;
            case EAN_13:
                resultFormat = BarcodeFormat.EAN_13;
                break;
            case ITF:
                resultFormat = BarcodeFormat.ITF;
                break;
            case MAXICODE:
                resultFormat = BarcodeFormat.MAXICODE;
                break;
            case PDF_417:
                resultFormat = BarcodeFormat.PDF_417;
                break;
            case QR_CODE:
                resultFormat = BarcodeFormat.QR_CODE;
                break;
            case RSS_14:
                resultFormat = BarcodeFormat.RSS_14;
                break;
            case RSS_EXPANDED:
                resultFormat = BarcodeFormat.RSS_EXPANDED;
                break;
            case UPC_A:
                resultFormat = BarcodeFormat.UPC_A;
                break;
            case UPC_E:
                resultFormat = BarcodeFormat.UPC_E;
                break;
            case UPC_EAN_EXTENSION:
                resultFormat = BarcodeFormat.UPC_EAN_EXTENSION;
                break;
        }
        return resultFormat;
    }

    /**
     * <p>Computes the UPC/EAN checksum for the digit string <code>s</code>.</p>
     *
     * @return the checksum, or 0 if the string does not contain only digits
     */
    public static int getStandardUPCEANChecksum(CharSequence s) {
        // Digits from the right take alternating weights 3 and 1, and the result is the digit that
        // brings the weighted sum to a multiple of 10. For "1234": (4+2)*3 + 3 + 1 = 22, and (1000
        // - 22) % 10 = 8. An empty string yields 0.
        int length = s.length();
        int sum = 0;
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                return 0;
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                return 0;
            }
            sum += digit;
        }
        return (1000 - sum) % 10;
    }

    /**
     * Static QR-only variant of genCode for arbitrary content. It always uses error-correction
     * level H and the same sizing, margin and logo steps, but returns the bitmap directly, or null
     * on WriterException.
     */
    public static Bitmap genQrCode(String content, GenConfigInfo cfg) {
        Bitmap bitmap = null;
        try {

            com.obrora.pscannerlib.qrcode.BarcodeFormat currentFormat = com.obrora.pscannerlib.qrcode.BarcodeFormat.QR_CODE;

            Hashtable<EncodeHintType, Object> hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//用一种方法模糊化二维码或者在二维码中放置一个图片，纠错级别要调整
            Size cz = new Size(cfg.size, QrCodeUtil.isTwo2dCode(currentFormat) ? cfg.size : cfg.size / 3);

            BitMatrix matrix = new MultiFormatWriter().encode(content,
                    convertToZxingFormat(currentFormat), cz.getWidth(), cz.getHeight(), hints);
            int[] pixels = new int[cz.getWidth() * cz.getHeight()];
            for (int y = 0; y < cz.getHeight(); y++) {
                for (int x = 0; x < cz.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * cz.getWidth() + x] = cfg.codeColor.getRealColor();
                    } else {
                        pixels[y * cz.getWidth() + x] = Color.WHITE;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(cz.getWidth() + cfg.margin * 2, cz.getHeight() + cfg.margin * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            bitmap.setPixels(pixels, 0, cz.getWidth(), cfg.margin, cfg.margin, cz.getWidth(), cz.getHeight());
            Size bitmapSize = new Size(cz.getWidth() + cfg.margin * 2, cz.getHeight() + cfg.margin * 2);

            if (cfg.logo != null && FileUtil.isFileExist(cfg.logo)) {
                Bitmap logo = ESBitmapUtils.decodeFile(cfg.logo);
                if (logo != null) {
                    addLogo(bitmap, logo, cfg);
                    ESBitmapUtils.safeReleaseBitmap(logo);
                }
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();

        }
        return null;
    }
}

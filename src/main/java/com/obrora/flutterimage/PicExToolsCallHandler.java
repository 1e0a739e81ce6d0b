package com.obrora.flutterimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Picture tools for the Flutter picture pages on the "CID_PicExTools" channel: image size, and
 * rotate, crop and compress of an image file into a new file. Every call answers once: the new
 * file's path (or a size map) on success, an error with code "-1" when the file cannot be read or
 * written, notImplemented for other method names.
 */
public class PicExToolsCallHandler extends BaseMethodCallHandler {

    public PicExToolsCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        super(methodCallHandlerMgr);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String filepath = call.hasArgument("filepath") ? (String) call.argument("filepath") : null;
        if (call.method.equals("getImgSize")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filepath, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                result.error("-1", "cannot read image " + filepath, null);
                return;
            }
            final int width = options.outWidth;
            final int height = options.outHeight;
            result.success(new HashMap<String, Object>() {{
                put("width", width);
                put("height", height);
            }});
        } else if (call.method.equals("rotateImg")) {
            // degree: clockwise, any multiple of 90 or other angle
            Bitmap src = decode(filepath, result);
            if (src == null) return;
            Matrix matrix = new Matrix();
            matrix.postRotate(numberArg(call, "degree", 90));
            Bitmap rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            save(rotated, call, filepath, result);
        } else if (call.method.equals("cropImg")) {
            // left, top, width, height in pixels of the source; clipped to the image
            Bitmap src = decode(filepath, result);
            if (src == null) return;
            int left = Math.max(0, (int) numberArg(call, "left", 0));
            int top = Math.max(0, (int) numberArg(call, "top", 0));
            int width = Math.min((int) numberArg(call, "width", src.getWidth()), src.getWidth() - left);
            int height = Math.min((int) numberArg(call, "height", src.getHeight()), src.getHeight() - top);
            if (width <= 0 || height <= 0) {
                result.error("-1", "crop rectangle is outside the image", null);
                return;
            }
            save(Bitmap.createBitmap(src, left, top, width, height), call, filepath, result);
        } else if (call.method.equals("compressImg")) {
            // maxSide scales the longer side down to it (never up); quality is the JPEG quality
            Bitmap src = decode(filepath, result);
            if (src == null) return;
            int maxSide = (int) numberArg(call, "maxSide", 0);
            int longSide = Math.max(src.getWidth(), src.getHeight());
            if (maxSide > 0 && longSide > maxSide) {
                float scale = (float) maxSide / longSide;
                src = Bitmap.createScaledBitmap(src, Math.max(1, Math.round(src.getWidth() * scale)),
                        Math.max(1, Math.round(src.getHeight() * scale)), true);
            }
            save(src, call, filepath, result);
        } else {
            result.notImplemented();
        }
    }

    private static float numberArg(MethodCall call, String key, float def) {
        Object value = call.hasArgument(key) ? call.argument(key) : null;
        return value instanceof Number ? ((Number) value).floatValue() : def;
    }

    private static Bitmap decode(String filepath, MethodChannel.Result result) {
        Bitmap bitmap = filepath == null ? null : BitmapFactory.decodeFile(filepath);
        if (bitmap == null) {
            result.error("-1", "cannot read image " + filepath, null);
        }
        return bitmap;
    }

    /**
     * Writes to "dstpath" when given, else beside the source as "<name>_ex<ext>"; PNG for a .png
     * target, JPEG (argument "quality", default 90) otherwise.
     */
    private static void save(Bitmap bitmap, MethodCall call, String filepath, MethodChannel.Result result) {
        String dstpath = call.hasArgument("dstpath") ? (String) call.argument("dstpath") : null;
        if (dstpath == null || dstpath.isEmpty()) {
            int dot = filepath.lastIndexOf('.');
            int slash = filepath.lastIndexOf(File.separatorChar);
            dstpath = dot > slash ? filepath.substring(0, dot) + "_ex" + filepath.substring(dot)
                    : filepath + "_ex.jpg";
        }
        boolean png = dstpath.toLowerCase().endsWith(".png");
        int quality = (int) numberArg(call, "quality", 90);
        File parent = new File(dstpath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(dstpath)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            result.error("-1", "cannot write " + dstpath + ": " + e.getMessage(), null);
            return;
        }
        result.success(dstpath);
    }
}

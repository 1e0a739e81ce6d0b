package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen (uCrop is not served). It decodes the input Uri (turned as its
 * EXIF orientation says), shows it with a crop frame (the largest centred frame of the requested
 * aspect ratio, or the whole image without one) that can be moved by dragging inside it and
 * resized by dragging a corner (keeping the ratio), and on "完成" writes the framed part to the
 * output Uri (JPEG, quality 90, unless the options say otherwise) and returns RESULT_OK with
 * UCrop.EXTRA_OUTPUT_URI; "取消" returns RESULT_CANCELED, a failure UCrop.RESULT_ERROR.
 * Gestures are the frame's only; the image itself is not scaled or rotated here.
 */
public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private static final int MAX_DECODE_SIDE = 4096;

    private Uri inputUri;
    private Uri outputUri;
    private float aspectX;
    private float aspectY;
    private Bitmap bitmap;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        aspectX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        aspectY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        if (intent.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, Color.BLACK));
        }
        try {
            if (inputUri == null || outputUri == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            bitmap = decode(getContentResolver(), inputUri, MAX_DECODE_SIDE);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        setContentView(buildContentView(intent));
    }

    private View buildContentView(Intent intent) {
        int toolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.BLACK);
        String title = intent.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(toolbarColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消", pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView titleView = barButton(title == null ? "裁剪" : title, pad);
        titleView.setGravity(Gravity.CENTER);
        TextView done = barButton("完成", pad);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveImage();
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);

        cropView = new CropView(this, bitmap, aspectX, aspectY);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView barButton(String text, int pad) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** The crop frame in pixels of the (EXIF-turned) image. */
    public Rect getCropRect() {
        return cropView.getCropRect();
    }

    public void setCropRect(Rect rect) {
        cropView.setCropRect(rect);
    }

    /** Writes the framed part to the output Uri and finishes with the result. */
    public void cropAndSaveImage() {
        Rect rect = getCropRect();
        try {
            Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
            String formatName = getIntent().getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName)
                    : Bitmap.CompressFormat.JPEG;
            int quality = getIntent().getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            write(getContentResolver(), outputUri, cropped, format, quality);
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, rect.width() / (float) rect.height())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, rect.width())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, rect.height())
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, rect.left)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, rect.top));
            finish();
        } catch (Exception e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    private static InputStream openInput(ContentResolver resolver, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    /** Decodes uri, at most maxSide pixels on its longer side, turned upright by its EXIF tag. */
    static Bitmap decode(ContentResolver resolver, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openInput(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = openInput(resolver, uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("cannot decode " + uri);
        }
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try (InputStream in = openInput(resolver, uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException ignored) {
        }
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        }
        return decoded;
    }

    static void write(ContentResolver resolver, Uri uri, Bitmap bitmap, Bitmap.CompressFormat format, int quality)
            throws IOException {
        OutputStream out;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
        } else {
            out = resolver.openOutputStream(uri);
        }
        if (out == null) {
            throw new IOException("cannot write " + uri);
        }
        try {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("cannot encode the cropped image");
            }
        } finally {
            out.close();
        }
    }

    /** Shows the image fitted in the view with the crop frame over it. */
    static class CropView extends View {
        private static final float TOUCH_SLOP_DP = 24;

        private final Bitmap bitmap;
        private final float aspect;
        private final RectF crop = new RectF();
        private final Matrix imageToView = new Matrix();
        private final Paint dimPaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int dragMode;
        private float lastX;
        private float lastY;

        CropView(Context context, Bitmap bitmap, float aspectX, float aspectY) {
            super(context);
            this.bitmap = bitmap;
            this.aspect = aspectX > 0 && aspectY > 0 ? aspectX / aspectY : 0;
            dimPaint.setColor(0x99000000);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (aspect > 0) {
                float cw = w;
                float ch = w / aspect;
                if (ch > h) {
                    ch = h;
                    cw = h * aspect;
                }
                crop.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
            } else {
                crop.set(0, 0, w, h);
            }
        }

        Rect getCropRect() {
            Rect rect = new Rect(Math.round(crop.left), Math.round(crop.top), Math.round(crop.right), Math.round(crop.bottom));
            rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (rect.width() <= 0 || rect.height() <= 0) {
                rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            return rect;
        }

        void setCropRect(Rect rect) {
            crop.set(rect);
            invalidate();
        }

        private void updateMatrix() {
            float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            imageToView.setScale(scale, scale);
            imageToView.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (getWidth() == 0 || getHeight() == 0) {
                return;
            }
            updateMatrix();
            canvas.drawBitmap(bitmap, imageToView, null);
            RectF frame = new RectF();
            imageToView.mapRect(frame, crop);
            canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
            canvas.drawRect(frame, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            updateMatrix();
            float[] values = new float[9];
            imageToView.getValues(values);
            float scale = values[Matrix.MSCALE_X];
            float x = (event.getX() - values[Matrix.MTRANS_X]) / scale;
            float y = (event.getY() - values[Matrix.MTRANS_Y]) / scale;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    float slop = TOUCH_SLOP_DP * getResources().getDisplayMetrics().density / scale;
                    dragMode = 0;
                    if (Math.abs(x - crop.right) < slop && Math.abs(y - crop.bottom) < slop) {
                        dragMode = 2;
                    } else if (Math.abs(x - crop.left) < slop && Math.abs(y - crop.top) < slop) {
                        dragMode = 3;
                    } else if (crop.contains(x, y)) {
                        dragMode = 1;
                    }
                    lastX = x;
                    lastY = y;
                    return dragMode != 0;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX;
                    float dy = y - lastY;
                    lastX = x;
                    lastY = y;
                    if (dragMode == 1) {
                        dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
                        dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
                        crop.offset(dx, dy);
                    } else if (dragMode == 2) {
                        resize(crop.right + dx, crop.bottom + dy, false);
                    } else if (dragMode == 3) {
                        resize(crop.left + dx, crop.top + dy, true);
                    }
                    invalidate();
                    return true;
                default:
                    dragMode = 0;
                    return true;
            }
        }

        /** Moves one corner, keeping a minimum size, the image bounds and the aspect ratio. */
        private void resize(float cornerX, float cornerY, boolean topLeft) {
            float min = Math.max(16, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 20f);
            float w = topLeft ? crop.right - cornerX : cornerX - crop.left;
            float h = topLeft ? crop.bottom - cornerY : cornerY - crop.top;
            float maxW = topLeft ? crop.right : bitmap.getWidth() - crop.left;
            float maxH = topLeft ? crop.bottom : bitmap.getHeight() - crop.top;
            w = Math.max(min, Math.min(w, maxW));
            h = Math.max(min, Math.min(h, maxH));
            if (aspect > 0) {
                h = w / aspect;
                if (h > maxH) {
                    h = maxH;
                    w = h * aspect;
                }
            }
            if (topLeft) {
                crop.left = crop.right - w;
                crop.top = crop.bottom - h;
            } else {
                crop.right = crop.left + w;
                crop.bottom = crop.top + h;
            }
        }
    }
}

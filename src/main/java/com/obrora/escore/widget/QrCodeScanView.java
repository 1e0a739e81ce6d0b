package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Viewfinder drawn over the camera preview while scanning codes: the area outside a centred
 * square frame is dimmed, the frame has corner marks and a scan line moves down through it while
 * scanning. getFrameRect gives the frame in the view's coordinates, the part of the picture the
 * decoder looks at.
 */
public class QrCodeScanView extends View {
    /**
     * Frame side as a share of the view's shorter side.
     */
    static final float FRAME_RATIO = 0.68f;
    static final long LINE_PERIOD_MS = 2000;
    static final long FRAME_DELAY_MS = 16;

    final Paint maskPaint = new Paint();
    final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Rect frameRect = new Rect();
    int cornerColor = 0xFF1E88E5;
    String tipText = "将二维码/条码放入框内，即可自动扫描";
    boolean scanning = false;
    long scanStartTime = 0;
    final float density;

    public QrCodeScanView(Context context) {
        this(context, null);
    }

    public QrCodeScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QrCodeScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x88000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1 * density);
        framePaint.setColor(0x88FFFFFF);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setColor(cornerColor);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
        tipPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCornerColor(int color) {
        cornerColor = color;
        cornerPaint.setColor(color);
        invalidate();
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = (int) (Math.min(w, h) * FRAME_RATIO);
        int left = (w - side) / 2;
        // Slightly above the centre, leaving room for the tip below.
        int top = Math.max(0, (h - side) / 2 - (int) (24 * density));
        frameRect.set(left, top, left + side, top + side);
    }

    /**
     * The scan frame in this view's coordinates (empty before layout).
     */
    public Rect getFrameRect() {
        return new Rect(frameRect);
    }

    public void startScan() {
        if (!scanning) {
            scanning = true;
            scanStartTime = System.currentTimeMillis();
            postInvalidate();
        }
    }

    public void stopScan() {
        scanning = false;
        postInvalidate();
    }

    public boolean isScanning() {
        return scanning;
    }

    @Override
    protected void onDetachedFromWindow() {
        scanning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (frameRect.isEmpty()) {
            return;
        }
        Rect f = frameRect;
        canvas.drawRect(0, 0, w, f.top, maskPaint);
        canvas.drawRect(0, f.bottom, w, h, maskPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom, maskPaint);
        canvas.drawRect(f.right, f.top, w, f.bottom, maskPaint);
        canvas.drawRect(f, framePaint);

        float len = 18 * density;
        float thick = 4 * density;
        // Corner marks: two bars on each corner.
        canvas.drawRect(f.left, f.top, f.left + len, f.top + thick, cornerPaint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + len, cornerPaint);
        canvas.drawRect(f.right - len, f.top, f.right, f.top + thick, cornerPaint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + len, cornerPaint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + len, f.bottom, cornerPaint);
        canvas.drawRect(f.left, f.bottom - len, f.left + thick, f.bottom, cornerPaint);
        canvas.drawRect(f.right - len, f.bottom - thick, f.right, f.bottom, cornerPaint);
        canvas.drawRect(f.right - thick, f.bottom - len, f.right, f.bottom, cornerPaint);

        if (tipText != null && !tipText.isEmpty()) {
            canvas.drawText(tipText, w / 2f, f.bottom + 32 * density, tipPaint);
        }

        if (scanning) {
            long elapsed = (System.currentTimeMillis() - scanStartTime) % LINE_PERIOD_MS;
            float y = f.top + thick + (f.height() - 2 * thick) * (elapsed / (float) LINE_PERIOD_MS);
            float lineHalf = 1.5f * density;
            linePaint.setShader(new LinearGradient(f.left, y, f.right, y,
                    new int[]{0x00000000 | (cornerColor & 0x00FFFFFF), cornerColor, 0x00000000 | (cornerColor & 0x00FFFFFF)},
                    null, Shader.TileMode.CLAMP));
            canvas.drawRect(f.left + thick, y - lineHalf, f.right - thick, y + lineHalf, linePaint);
            postInvalidateDelayed(FRAME_DELAY_MS);
        }
    }
}

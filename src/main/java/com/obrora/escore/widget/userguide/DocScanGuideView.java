/*
 * Plays a scripted guide animation for document scanning. buildAnimation decodes a sample document
 * bitmap, derives a start and end placement from the view size, queues six DrawTask steps in the
 * drawTasks list and starts the first one. Four steps draw on the canvas: a tilted document, its
 * detected outline with corner dots, a stepwise scale-and-rotate correction, and an enhanced
 * image. The last two steps each inflate a child layout for a fixed time. The placement fields are
 * shared mutable state that the correction step advances, so the later steps draw the corrected
 * pose; attaching starts playback and detaching stops it and releases the bitmaps.
 */
package com.obrora.escore.widget.userguide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

/**
 * Every step registers this view as its IDrawTaskListener, so finishing a step calls this view's
 * onTaskFinished.
 */
public class DocScanGuideView extends AnimationGuideView {

    static final String TAG = DocScanGuideView.class.getSimpleName();
    Bitmap scanTestBitmap;
    Bitmap scanDocEnhanceBitmap;
    Paint bitmapPaint;
    Paint linePaint;
    /**
     * Outline stroke width in screen pixels (2dp), divided by the current scale before drawing in
     * bitmap space.
     */
    int lineSize;
    /**
     * Corner dot radius in screen pixels (4dp), scaled the same way as lineSize.
     */
    int circleSize;
    /**
     * Screen point where the bitmap's centre is placed, and the pivot for both scaling and
     * rotation.
     */
    float startCenterX = 0.0f;
    float startCenterY = 0.0f;
    /**
     * Current scale and tilt of the document; the correction step mutates them, so every step
     * after it draws with the end values.
     */
    float startScale = 1.0f;
    float startRotateDegree = 0.0f;
    float endScale = 1.0f;
    float endRotateDegree = 0.0f;
    /**
     * Per-frame increments for the correction step, computed in buildAnimation as (end - start) /
     * affineStepCount.
     */
    float scaleStep = 0.0f;
    float rotateDegreeStep = 0.0f;
    /**
     * Correction frames still to play; buildAnimation resets it to 10 and the correction step
     * counts it down past zero.
     */
    int affineStepCount = 10;

    public DocScanGuideView(Context context) {
        super(context);
        initView();
    }

    public DocScanGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DocScanGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public DocScanGuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Called by every constructor after super, so the paints and sizes exist before any draw.
     */
    void initView() {
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.main_theme_color1));
        lineSize = UIUtils.dip2px(getContext(), 2f);
        linePaint.setStrokeWidth(lineSize);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        circleSize = UIUtils.dip2px(getContext(), 4f);
    }

    @Override
    public void startPlay() {
        BaseLog.de(TAG, "startPlay");
        buildAnimation();
        invalidate();
    }

    @Override
    public void stopPlay() {
        super.stopPlay();
        if (drawTasks != null) {
            drawTasks.clear();
            scanTestBitmap = ESBitmapUtils.safeReleaseBitmap(scanTestBitmap);
            scanDocEnhanceBitmap = ESBitmapUtils.safeReleaseBitmap(scanDocEnhanceBitmap);
        }
    }

    boolean isStart() {
        return isAttachedToWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                DocScanGuideView.this.startPlay();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void buildAnimation() {
        if (scanTestBitmap == null) {
            TypedValue value = new TypedValue();
            // Reading the resource's TypedValue gives its density, and using it as inTargetDensity
            // makes the decode keep the file's own pixel size instead of scaling to the screen
            // density.
            getResources().openRawResource(R.mipmap.testdoc, value);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inTargetDensity = value.density;
            scanTestBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.testdoc, options);
        }
        if (scanTestBitmap != null) {
            affineStepCount = 10;
            // Example: a 1000x2000 view with a 500x700 bitmap gives destW 400, destH 560, centre
            // (500, 560 + 1440*2/5 = 1136) and startScale 0.8.
            int destW = (int) (getWidth() * 2 / 5f);
            int destH = (int) (scanTestBitmap.getHeight() * (float) destW / scanTestBitmap.getWidth());
            startCenterX = getWidth() / 2;
            startCenterY = destH + ((getHeight() - destH) * 2.0f / 5f);
            startScale = destW / (float) scanTestBitmap.getWidth();
            // The document starts tilted 45 degrees counter-clockwise and is straightened to 0 by
            // the correction step.
            startRotateDegree = -45.0f;


            // The end width is 4/5 of the view. In the example above this is 800 / 500 = 1.6, so
            // scaleStep = (1.6 - 0.8) / 10 = 0.08 and rotateDegreeStep = 45 / 10 = 4.5 degrees.
            destW = (int) (getWidth() * 4f / 5f);
            endScale = destW / (float) scanTestBitmap.getWidth();
            endRotateDegree = 0.0f;
            scaleStep = (endScale - startScale) / affineStepCount;
            rotateDegreeStep = (endRotateDegree - startRotateDegree) / affineStepCount;

            drawTasks = new ArrayList<DrawTask>();
            drawTasks.add(new DrawTask() {
                {
                    setListener(DocScanGuideView.this);
                }

                @Override
                public void onDraw(Canvas canvas) {
                    if (scanTestBitmap != null) {
                        canvas.save();
                        Matrix matrix = new Matrix();
                        // Order matters. The translate puts the bitmap centre on (startCenterX,
                        // startCenterY), then scale and rotate pivot on that same point so the
                        // document grows and turns in place.
                        matrix.postTranslate(startCenterX - scanTestBitmap.getWidth() / 2, startCenterY - scanTestBitmap.getHeight() / 2);
                        matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                        matrix.postRotate(startRotateDegree, startCenterX, startCenterY);
                        canvas.concat(matrix);
                        canvas.drawBitmap(scanTestBitmap, 0, 0, bitmapPaint);
                        canvas.restore();
                        // onDraw runs on every redraw, but the tip and the delayed finish are set
                        // up only once, on the first draw after startDraw made the step valid.
                        if (!getIsValid()) {
                            return;
                        }
                        setIsValid(false);
                        setTipText(canvas, "拍摄包含文档的图片");
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                finishDraw();
                            }
                        }, 800);

                    }
                }
            });

            drawTasks.add(new DrawTask() {
                {
                    setListener(DocScanGuideView.this);
                }

                @Override
                public void onDraw(Canvas canvas) {
                    if (scanTestBitmap != null) {
                        canvas.save();
                        Matrix matrix = new Matrix();
                        matrix.postTranslate(startCenterX - scanTestBitmap.getWidth() / 2, startCenterY - scanTestBitmap.getHeight() / 2);
                        matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                        matrix.postRotate(startRotateDegree, startCenterX, startCenterY);
                        canvas.concat(matrix);
                        canvas.drawBitmap(scanTestBitmap, 0, 0, bitmapPaint);

                        // The lines are drawn in bitmap coordinates under the concatenated matrix,
                        // so the stroke is divided by the scale. At scale 0.8 a 4px lineSize
                        // becomes 5 units, which renders as 4px on screen.
                        linePaint.setStrokeWidth(lineSize / startScale);
                        canvas.drawLine(0, 0, scanTestBitmap.getWidth(), 0, linePaint);
                        canvas.drawLine(scanTestBitmap.getWidth(), 0, scanTestBitmap.getWidth(), scanTestBitmap.getHeight(), linePaint);
                        canvas.drawLine(scanTestBitmap.getWidth(), scanTestBitmap.getHeight(), 0, scanTestBitmap.getHeight(), linePaint);
                        canvas.drawLine(0, scanTestBitmap.getHeight(), 0, 0, linePaint);

                        // The corner radius is compensated for the scale for the same reason as
                        // the stroke width.
                        float tempCircleSize = circleSize / startScale;
                        canvas.drawCircle(0, 0, tempCircleSize, linePaint);
                        canvas.drawCircle(scanTestBitmap.getWidth(), 0, tempCircleSize, linePaint);
                        canvas.drawCircle(scanTestBitmap.getWidth(), scanTestBitmap.getHeight(), tempCircleSize, linePaint);
                        canvas.drawCircle(0, scanTestBitmap.getHeight(), tempCircleSize, linePaint);
                        canvas.restore();
                        if (!getIsValid()) {
                            return;
                        }
                        setIsValid(false);
                        setTipText(canvas, "自动识别出文档位置");
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                finishDraw();
                            }
                        }, 1000);
                    }
                }
            });

            drawTasks.add(new DrawTask() {
                {
                    setListener(DocScanGuideView.this);
                }

                @Override
                public void onDraw(Canvas canvas) {
                    if (scanTestBitmap != null) {
                        canvas.save();
                        Matrix matrix = new Matrix();
                        matrix.postTranslate(startCenterX - scanTestBitmap.getWidth() / 2, startCenterY - scanTestBitmap.getHeight() / 2);
                        matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                        matrix.postRotate(startRotateDegree, startCenterX, startCenterY);
                        canvas.concat(matrix);
                        canvas.drawBitmap(scanTestBitmap, 0, 0, bitmapPaint);

                        linePaint.setStrokeWidth(lineSize / startScale);
                        canvas.drawLine(0, 0, scanTestBitmap.getWidth(), 0, linePaint);
                        canvas.drawLine(scanTestBitmap.getWidth(), 0, scanTestBitmap.getWidth(), scanTestBitmap.getHeight(), linePaint);
                        canvas.drawLine(scanTestBitmap.getWidth(), scanTestBitmap.getHeight(), 0, scanTestBitmap.getHeight(), linePaint);
                        canvas.drawLine(0, scanTestBitmap.getHeight(), 0, 0, linePaint);

                        float tempCircleSize = circleSize / startScale;
                        canvas.drawCircle(0, 0, tempCircleSize, linePaint);
                        canvas.drawCircle(scanTestBitmap.getWidth(), 0, tempCircleSize, linePaint);
                        canvas.drawCircle(scanTestBitmap.getWidth(), scanTestBitmap.getHeight(), tempCircleSize, linePaint);
                        canvas.drawCircle(0, scanTestBitmap.getHeight(), tempCircleSize, linePaint);

                        canvas.restore();
                        if (!getIsValid()) {
                            return;
                        }
                        setIsValid(false);
                        // Each valid frame with frames left adds one step of scale and rotation,
                        // then after 100ms sets the flag valid again and invalidates to draw the
                        // next frame. With 10 frames the pose reaches the end values after ten
                        // increments, and the frame drawn at zero finishes the step after 500ms.
                        if (affineStepCount == 0) {
                            runDelay(new Runnable() {
                                @Override
                                public void run() {
                                    finishDraw();
                                }
                            }, 500);
                        } else {
                            startScale += scaleStep;
                            startRotateDegree += rotateDegreeStep;
                            runDelay(new Runnable() {
                                @Override
                                public void run() {
                                    setIsValid(true);
                                    invalidate();
                                }
                            }, 100);
                        }
                        // Decremented after the branch, so the count ends at -1 once the finishing
                        // frame has been scheduled.
                        affineStepCount--;
                        setTipText(canvas, "自动进行矫正");
                    }
                }
            });

            drawTasks.add(new DrawTask() {
                {
                    setListener(DocScanGuideView.this);
                }

                @Override
                public void onDraw(Canvas canvas) {
                    // The enhanced bitmap is decoded lazily on this step's first draw and released
                    // just before the step finishes.
                    if (scanDocEnhanceBitmap == null) {
                        TypedValue value = new TypedValue();
                        getResources().openRawResource(R.mipmap.testdoc, value);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inTargetDensity = value.density;
                        scanDocEnhanceBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.testdocenhance, options);
                    }
                    if (scanDocEnhanceBitmap != null) {
                        canvas.save();
                        Matrix matrix = new Matrix();
                        // The placement uses the scale and rotation left by the correction step,
                        // so the enhanced image appears in the corrected pose.
                        matrix.postTranslate(startCenterX - scanTestBitmap.getWidth() / 2, startCenterY - scanTestBitmap.getHeight() / 2);
                        matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                        matrix.postRotate(startRotateDegree, startCenterX, startCenterY);
                        canvas.concat(matrix);
                        canvas.drawBitmap(scanDocEnhanceBitmap, 0, 0, bitmapPaint);
                        canvas.restore();
                        if (!getIsValid()) {
                            return;
                        }
                        setIsValid(false);
                        setTipText(canvas, "一键增强图片,增加文档可读性");
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                scanDocEnhanceBitmap = ESBitmapUtils.safeReleaseBitmap(scanDocEnhanceBitmap);
                                finishDraw();
                            }
                        }, 1500);
                    }
                }
            });
            // These two steps are single field instances, so the same objects are added again each
            // time buildAnimation runs.
            drawTasks.add(previewTask);
            drawTasks.add(shareTask);

            // Only the first step is started here.
            drawTasks.get(0).startDraw();
        }
    }

    /**
     * Shows the view_docgv_imgpreview layout as a child view for 4 seconds; it draws nothing on
     * the canvas itself.
     */
    DrawTask previewTask = new DrawTask() {
        {
            setListener(DocScanGuideView.this);
        }

        View guideView;

        @Override
        public void startDraw() {
            // super.startDraw marks the step valid, as the canvas-drawn steps rely on.
            super.startDraw();
            guideView = inflate(getContext(), R.layout.view_docgv_imgpreview, null);
            addView(guideView);
            runDelay(new Runnable() {
                @Override
                public void run() {
                    finishDraw();
                }
            }, 4000);
        }

        @Override
        public void onDraw(Canvas canvas) {
        }

        @Override
        public void finishDraw() {
            // The child is removed before super.finishDraw notifies the listener.
            removeView(guideView);
            super.finishDraw();
        }

    };

    /**
     * Same pattern as previewTask, showing the view_docgv_share layout for 1.5 seconds.
     */
    DrawTask shareTask = new DrawTask() {
        {
            setListener(DocScanGuideView.this);
        }

        View guideView;

        @Override
        public void startDraw() {
            super.startDraw();
            guideView = inflate(getContext(), R.layout.view_docgv_share, null);
            addView(guideView);
            runDelay(new Runnable() {
                @Override
                public void run() {
                    finishDraw();
                }
            }, 1500);
        }

        @Override
        public void onDraw(Canvas canvas) {
        }

        @Override
        public void finishDraw() {
            removeView(guideView);
            super.finishDraw();
        }
    };


}

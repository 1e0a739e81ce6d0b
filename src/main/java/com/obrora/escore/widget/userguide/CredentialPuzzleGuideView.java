/*
 * Animates an ID-card guide that loops through three tasks: the front image, the back image, then
 * both images stacked on a white card. Each card task is a CredentialDrawTask with its own queue
 * of three frames: the card small and tilted, then the same with an outline and corner dots, then
 * the card turning and growing to full width. Frames advance through runDelay callbacks gated by
 * isValid, so each frame schedules its next step once however often it is redrawn. Play starts
 * from a post after attach, and detach stops it, clearing the queue and releasing both bitmaps.
 */
package com.obrora.escore.widget.userguide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.DisplayUtils;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

public class CredentialPuzzleGuideView extends AnimationGuideView {
    final static String TAG = "CredentialPuzzleGuideView";

    /**
     * Decoded once and reused across loops; stopPlay releases them and stores the returned value.
     */
    Bitmap idCardFrontBitmap, idCardBackBitmap;
    Paint bitmapPaint;
    Paint rectPaint;
    Paint linePaint;
    /**
     * Pixel sizes of the outline stroke and the corner dots, taken from 2 dp and 4 dp.
     */
    int lineSize, circleSize;

    public CredentialPuzzleGuideView(Context context) {
        super(context);
        initView();
    }

    public CredentialPuzzleGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CredentialPuzzleGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CredentialPuzzleGuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
    void initView(){
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);

        rectPaint = new Paint();
        rectPaint.setColor(getResources().getColor(R.color.white));

        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.main_theme_color1));
        lineSize = UIUtils.dip2px(getContext(), 2);
        linePaint.setStrokeWidth(lineSize);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        circleSize = UIUtils.dip2px(getContext(), 4);
    }

    @Override
    public void startPlay() {
        buildAnimation();
        invalidate();
    }
    @Override
    public void stopPlay(){
        // super disarms the latest delayed step. Clearing the queue then makes dispatchDraw paint
        // nothing.
        super.stopPlay();
        if (drawTasks != null) {
            drawTasks.clear();
            idCardFrontBitmap = ESBitmapUtils.safeReleaseBitmap(idCardFrontBitmap);
            idCardBackBitmap = ESBitmapUtils.safeReleaseBitmap(idCardBackBitmap);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Deferred with post rather than built here, because the tasks read getWidth and getHeight
        // when they are created.
        post(new Runnable() {
            @Override
            public void run() {
                startPlay();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Called before super, so the pending step is disarmed and the bitmaps are freed as the
        // view detaches.
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void buildAnimation() {
        // Decodes only when no bitmap is held, so a restart reuses the existing one.
        if (idCardFrontBitmap == null) {
            TypedValue value = new TypedValue();
            // Opening the raw resource fills value with the density of the folder the image came
            // from. Using that as the target density decodes the bitmap at its stored size rather
            // than rescaling it to the screen.
            getResources().openRawResource(R.mipmap.idcard_front, value);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inTargetDensity = value.density;
            idCardFrontBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.idcard_front, options);
        }
        // If decoding fails, the method returns and drawTasks is left as it was.
        if (idCardFrontBitmap == null) return;

        drawTasks = new ArrayList<>();
        CredentialDrawTask drawTask = new CredentialDrawTask(idCardFrontBitmap, "拍摄证件人像面");
        drawTasks.add(drawTask);

        if (idCardBackBitmap == null) {
            TypedValue value = new TypedValue();
            getResources().openRawResource(R.mipmap.idcard_back, value);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inTargetDensity = value.density;
            idCardBackBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.idcard_back, options);
        }
        // If the back image fails, only the front task is queued and no task is started.
        if (idCardBackBitmap == null) return;
        drawTask = new CredentialDrawTask(idCardBackBitmap, "拍摄证件国徽面");
        drawTasks.add(drawTask);

        drawTasks.add(new DrawTask() {
            {
                this.listener = CredentialPuzzleGuideView.this;
            }

            @Override
            public void onDraw(Canvas canvas) {
                canvas.save();
                if (idCardBackBitmap == null || idCardFrontBitmap == null) return;

                // The card is 4/5 of the view width and 1.36 times that tall. A 1000 px wide view
                // gives an 800 by 1088 px white card centred in the view.
                final float width = getWidth() * 4.f / 5;
                final int halfCardRectWidth = (int) (width / 2);
                final int halfCardRectHeight = (int) (width * 1.36f / 2);
                final int centerX = getWidth() / 2;
                final int centerY = getHeight() / 2;
                final Rect cardRect = new Rect(centerX - halfCardRectWidth, centerY - halfCardRectHeight,
                        centerX + halfCardRectWidth, centerY + halfCardRectHeight);
                canvas.drawRect(cardRect, rectPaint);
                Rect centerRect = DisplayUtils.centerRect(idCardFrontBitmap.getWidth(), idCardFrontBitmap.getHeight(), halfCardRectWidth, halfCardRectHeight);
                // offsetX centres a box of half the card width. With a 1000 px view,
                // halfCardRectWidth is 400 and offsetX is 300, so the box spans 300 to 700. The
                // front image sits in the card's upper half-height band, and the back image one
                // half-height lower.
                int offsetX = (getWidth() - halfCardRectWidth) / 2;
                int offsetY = cardRect.top;
                Rect toRect = new Rect(centerRect.left + offsetX, centerRect.top + offsetY, centerRect.right + offsetX, centerRect.bottom + offsetY);
                canvas.drawBitmap(idCardFrontBitmap, new Rect(0, 0, idCardFrontBitmap.getWidth(), idCardFrontBitmap.getHeight()),
                        toRect, bitmapPaint);


                offsetY = cardRect.top + halfCardRectHeight;
                toRect = new Rect(centerRect.left + offsetX, centerRect.top + offsetY, centerRect.right + offsetX, centerRect.bottom + offsetY);

                canvas.drawBitmap(idCardBackBitmap, new Rect(0, 0, idCardBackBitmap.getWidth(), idCardBackBitmap.getHeight()),
                        toRect, bitmapPaint);
                canvas.restore();
                setTipText(canvas, "一键生成复印件");
                // Only the first draw of this frame schedules finishDraw, one second later. When
                // onTaskFinished runs with this as the only task left, it rebuilds the queue and
                // restarts.
                if (!isValid) return;
                setIsValid(false);
                runDelay(new Runnable() {
                    @Override
                    public void run() {
                        finishDraw();
                    }
                }, 1000);
            }
        });

        drawTasks.get(0).startDraw();
    }

    /**
     * One card's animation: a start pose worked out in the constructor and three inner frames
     * drawn in order, with the tip text drawn over whichever frame is current.
     */
    class CredentialDrawTask extends DrawTask {
        float startCenterX = 0, startCenterY = 0;
        float startScale = 1, startRotateDegree = 0;
        float endScale = 1, endRotateDegree = 0;
        float scaleStep = 0, rotateDegreeStep = 0;
        /**
         * Scale and rotation steps still to take. The last frame lowers it once per step and
         * finishes when it reads zero, which leaves it at -1.
         */
        int affineStepCount = 10;
        Bitmap bitmap;
        ArrayList<DrawTask> innerDrawTasks;
        String tipMsg;

        public CredentialDrawTask(Bitmap bitmap, String tipMsg) {
            this.listener = CredentialPuzzleGuideView.this;
            this.bitmap = bitmap;
            this.tipMsg = tipMsg;
            // The start pose comes from the current view size, so the view must already have been
            // laid out. A 1000 by 2000 view and a 500 by 300 image give width 400, height 240,
            // centre (500, 944), start scale 0.8 and a -45 degree tilt.
            float width = (int) (getWidth() * 2 / 5.f);
            int height = (int) (bitmap.getHeight() * width / bitmap.getWidth());
            startCenterX = getWidth() / 2;
            startCenterY = height + (getHeight() - height) * 2.f / 5;
            startScale = width * 1f / bitmap.getWidth();
            startRotateDegree = -45;

            // The end scale fits the image to 4/5 of the view width: 800 / 500 = 1.6 in the
            // example. Each of the ten steps then adds 0.08 to the scale and 4.5 degrees to the
            // rotation.
            endScale = (int) (getWidth() * 4.f / 5) / (float) bitmap.getWidth();
            endRotateDegree = 0;
            scaleStep = (endScale - startScale) / affineStepCount;
            rotateDegreeStep = (endRotateDegree - startRotateDegree) / affineStepCount;

            innerDrawTasks = new ArrayList<>();
            // First frame, the tilted card alone for 800 ms. It is armed here, and
            // innerstartNextTask arms the later frames.
            innerDrawTasks.add(new DrawTask() {
                {
                    setIsValid(true);
                }

                @Override
                public void onDraw(Canvas canvas) {
                    if (bitmap == null) return;
                    canvas.save();
                    Matrix matrix = new Matrix();
                    // Places the bitmap's centre on the start centre, then scales and rotates
                    // about that point, so the card grows and turns in place.
                    matrix.postTranslate(startCenterX - bitmap.getWidth() / 2, startCenterY - bitmap.getHeight() / 2);
                    matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                    matrix.postRotate(startRotateDegree, startCenterX, startCenterY);
                    canvas.concat(matrix);
                    canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
                    canvas.restore();
                    if (!isValid) return;
                    setIsValid(false);
                    runDelay(new Runnable() {
                        @Override
                        public void run() {
                            innerstartNextTask();
                        }
                    }, 800);
                }
            });
            // Second frame: the same pose plus an outline and corner dots, held for 800 ms.
            innerDrawTasks.add(new DrawTask() {
                @Override
                public void onDraw(Canvas canvas) {
                    if (bitmap == null) return;
                    canvas.save();
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(startCenterX - bitmap.getWidth() / 2, startCenterY - bitmap.getHeight() / 2);
                    matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                    matrix.postRotate(startRotateDegree, startCenterX, startCenterY);
                    canvas.concat(matrix);
                    canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

                    // Stroke width and dot radius are divided by the scale because the canvas
                    // matrix multiplies them back. That keeps the outline lineSize pixels wide on
                    // screen; at scale 0.8 the stroke is lineSize / 0.8.
                    linePaint.setStrokeWidth(lineSize / startScale);
                    canvas.drawLine(0, 0, bitmap.getWidth(), 0, linePaint);
                    canvas.drawLine(bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), linePaint);
                    canvas.drawLine(bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight(), linePaint);
                    canvas.drawLine(0, bitmap.getHeight(), 0, 0, linePaint);

                    float radius = circleSize / startScale;
                    canvas.drawCircle(0, 0, radius, linePaint);
                    canvas.drawCircle(bitmap.getWidth(), 0, radius, linePaint);
                    canvas.drawCircle(bitmap.getWidth(), bitmap.getHeight(), radius, linePaint);
                    canvas.drawCircle(0, bitmap.getHeight(), radius, linePaint);
                    canvas.restore();
                    if (!isValid) return;
                    setIsValid(false);
                    runDelay(new Runnable() {
                        @Override
                        public void run() {
                            innerstartNextTask();
                        }
                    }, 800);
                }
            });

            innerDrawTasks.add(new DrawTask() {
                @Override
                public void onDraw(Canvas canvas) {
                    if (bitmap == null) return;
                    canvas.save();
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(startCenterX - bitmap.getWidth() / 2, startCenterY - bitmap.getHeight() / 2);
                    matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                    matrix.postRotate(startRotateDegree, startCenterX, startCenterY);
                    canvas.concat(matrix);
                    canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

                    linePaint.setStrokeWidth(lineSize / startScale);
                    canvas.drawLine(0, 0, bitmap.getWidth(), 0, linePaint);
                    canvas.drawLine(bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), linePaint);
                    canvas.drawLine(bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight(), linePaint);
                    canvas.drawLine(0, bitmap.getHeight(), 0, 0, linePaint);

                    float radius = circleSize / startScale;
                    canvas.drawCircle(0, 0, radius, linePaint);
                    canvas.drawCircle(bitmap.getWidth(), 0, radius, linePaint);
                    canvas.drawCircle(bitmap.getWidth(), bitmap.getHeight(), radius, linePaint);
                    canvas.drawCircle(0, bitmap.getHeight(), radius, linePaint);

                    canvas.restore();
                    if (!isValid) return;
                    // Each valid draw disarms the frame, and the 100 ms callback re-arms it and
                    // asks for a redraw. So one step is taken per 100 ms tick, not per draw call.
                    setIsValid(false);
                    // step scale and rotation towards the end pose, then finish the whole card task
                    if (affineStepCount == 0)
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                CredentialDrawTask.this.finishDraw();
                            }
                        }, 500);
                    else {
                        // After ten steps the pose reaches the end pose: in the example, 0.8 + 10
                        // × 0.08 = 1.6 and -45 + 10 × 4.5 = 0.
                        startScale += scaleStep;
                        startRotateDegree += rotateDegreeStep;
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                setIsValid(true);
                                CredentialPuzzleGuideView.this.invalidate();
                            }
                        }, 100);
                    }
                    // Lowered on every valid draw, so the eleventh draw is the one that sees zero
                    // and schedules the finish 500 ms later.
                    affineStepCount--;
                }
            });
        }

        /**
         * Drops the finished frame and arms the next one. The redraw lets that frame schedule its
         * own delay.
         */
        public void innerstartNextTask() {
            innerDrawTasks.remove(0);
            if (!innerDrawTasks.isEmpty()) {
                innerDrawTasks.get(0).setIsValid(true);
            }
            CredentialPuzzleGuideView.this.invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Only the head inner frame is drawn, and the tip text goes on top after the frame has
            // restored the canvas transform.
            if (innerDrawTasks == null || innerDrawTasks.isEmpty()) return;
            DrawTask drawTask = innerDrawTasks.get(0);
            drawTask.onDraw(canvas);
            CredentialPuzzleGuideView.this.setTipText(canvas, tipMsg);

        }
    }
}

/*
 * Plays a three-step guide animation for ID photos: a portrait drawn near the bottom at 80% of the
 * view width, then moved and shrunk in ten 100 ms steps to the vertical center at 60% width, then
 * shown over white, red and blue backgrounds in turn. buildAnimation loads the bitmap once,
 * derives all geometry from the current view size, builds the DrawTask list and starts the first
 * task. Each task draws on every onDraw, but only a draw with isValid set advances its state and
 * schedules either another redraw or finishDraw through runDelay. Play starts from a post after
 * attach, and detaching stops it and releases the bitmap.
 */
package com.obrora.escore.widget.userguide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class IdPhotoGuideView extends AnimationGuideView {
    Bitmap portraitBitmap;
    Paint bitmapPaint;
    Paint bgPaint;

    /**
     * The start values are changed in place by step 2, so afterwards they hold roughly the end
     * position, which step 3 then draws at; buildAnimation resets them on every call.
     */
    float startCenterX = 0;//动画起始中心x
    float startCenterY = 0;
    float startScale = 1;
    float endCenterX = 0;//动画结束中心x
    float endCenterY = 0;
    float endScale = 0f;//缩放的时候结束缩放比例
    int affineStepCount = 10;//多步动画放大的次数
    float translateYStep = 0;//动画Y方向每一次移动偏移
    float scaleStep = 0;//动画每一步放大的时候缩放大小的移动距离

    int[] bgColors = new int[3];
    public IdPhotoGuideView(Context context)
    {
        super(context);
        initView();
    }
    public IdPhotoGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();;
    }
    public IdPhotoGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    public IdPhotoGuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    void initView()//初始化画笔等
    {
        bitmapPaint = new Paint();
        // Filtering smooths the bitmap when the matrix scales it.
        bitmapPaint.setFilterBitmap(true);
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
    }

    @Override
    public void startPlay()
    {
        buildAnimation();//开始动画演示
        invalidate();//调用ondraw()
    }

    @Override
    public void stopPlay()//不再展示动画,清理阅后即焚的数据
    {
        super.stopPlay();
        // The bitmap is only released while a task list exists; buildAnimation reloads it
        // afterwards because it checks for null.
        if(drawTasks!=null)
        {
            drawTasks.clear();
            portraitBitmap = ESBitmapUtils.safeReleaseBitmap(portraitBitmap);
        }
    }

    @Override
    protected void onAttachedToWindow()//视图绑定到窗口上
    {
        super.onAttachedToWindow();
        // Posting defers startPlay to a later main-thread pass, when getWidth and getHeight are
        // normally laid out instead of zero.
        post(new Runnable() {
            @Override
            public void run() {
                startPlay();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow()//在释放视图的时候，立即停止播放
    {
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void buildAnimation()//构造一次证件照展示动画
    {
        if(portraitBitmap == null)
        {
            TypedValue value = new TypedValue();
            // openRawResource fills value with the resource's density; using it as inTargetDensity
            // makes the decode skip density scaling, so the bitmap keeps the file's pixel size.
            getResources().openRawResource(R.mipmap.portrait, value);
            BitmapFactory.Options Options = new BitmapFactory.Options();
            Options.inTargetDensity = value.density;
            portraitBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.portrait, Options);
        }
        float w = getWidth()*4f/5;//证件照缩放占满屏宽80%
        // Example: view 1000 wide, bitmap 400x500 gives w=800, scaled height 1000, h=500 and
        // startScale=2; a center 500 above the bottom puts the portrait's bottom edge on the
        // view's bottom.
        int h = (int) (w*portraitBitmap.getHeight()/portraitBitmap.getWidth()/2);//头像后底部距离底部半个头像偏移
        startScale = w/portraitBitmap.getWidth();

        startCenterX = getWidth()/2;//开始缩放的偏移
        startCenterY = getHeight() - h;
        endCenterX = startCenterX;
        endCenterY = getHeight()/2;//居中裁剪的视图
        // Continuing the example, endScale=600/400=1.5, so scaleStep=(1.5-2)/10=-0.05; with height
        // 2000, translateYStep=(1000-1500)/10=-50.
        endScale = getWidth()*3f/5/portraitBitmap.getWidth();

        affineStepCount = 10;
        translateYStep = (float) (endCenterY - startCenterY)/affineStepCount;//y移动步长
        scaleStep = (float) (endScale - startScale)/affineStepCount;//缩放离散步长

        bgColors[0] = getResources().getColor(R.color.white);
        bgColors[1] = getResources().getColor(R.color.red);
        bgColors[2] = getResources().getColor(R.color.blue);

        drawTasks = new ArrayList<>();
        drawTasks.add(new DrawTask() {//第1步，展示证件照画面
            {
                listener = IdPhotoGuideView.this;
            }
            @Override
            public void onDraw(Canvas canvas) {
                if(portraitBitmap != null) {
                    canvas.save();
                    Matrix matrix = new Matrix();
                    // Translating first puts the bitmap center at the target point, and scaling
                    // about that same point keeps the center fixed.
                    matrix.postTranslate(startCenterX - portraitBitmap.getWidth()/2, startCenterY - portraitBitmap.getHeight()/2);
                    matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                    canvas.concat(matrix);
                    canvas.drawBitmap(portraitBitmap, 0, 0, bitmapPaint);
                    canvas.restore();
                    // Repaints draw the frame again, but only a valid draw schedules the next
                    // action, so extra invalidations never stack timers.
                    if(!isValid) return;
                    setIsValid(false);
                    setTipText(canvas, "拍摄头像");
                    runDelay(new Runnable() {
                        @Override
                        public void run() {
                            finishDraw();
                        }
                    },1000);
                 }
            }
        });
        drawTasks.add(new DrawTask() {//第2步，逐步缩放移动头像到居中位置
            {
                listener = IdPhotoGuideView.this;
            }
            @Override
            public void onDraw(Canvas canvas) {
                if(portraitBitmap != null)
                {
                    canvas.save();
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(startCenterX - portraitBitmap.getWidth()/2, startCenterY - portraitBitmap.getHeight()/2);
                    matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                    canvas.concat(matrix);
                    canvas.drawBitmap(portraitBitmap, 0, 0, bitmapPaint);
                    canvas.restore();
                    if(!isValid) return;
                    setIsValid(false);
                    // Valid draws at counts 10 down to 1 each apply one step, reaching endScale
                    // and endCenterY; the draw at count 0 only waits 500 ms and finishes.
                    if(affineStepCount == 0)
                    {
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                finishDraw();
                            }
                        },500);
                    }
                    else {
                        startScale +=scaleStep;
                        startCenterY += translateYStep;
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                setIsValid(true);
                                invalidate();
                            }
                        },100);
                    }
                    setTipText(canvas, "自动智能检测头像位置");
                    // The decrement runs after both branches, so the count ends at -1 and no later
                    // valid draw can reach the finishing branch again.
                    affineStepCount--;
                }
            }
        });
        drawTasks.add(new DrawTask() {//第3步，展示证件照多颜色背景替换
            // Per-task counter into bgColors; it is never reset, so a new play relies on
            // buildAnimation creating new tasks.
            int bgColorIndex=0;
            {
                listener = IdPhotoGuideView.this;
            }
            @Override
            public void onDraw(Canvas canvas) {
                if(portraitBitmap == null)return;
                if(bgColorIndex < bgColors.length)
                {
                    canvas.save();
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(startCenterX - portraitBitmap.getWidth()/2, startCenterY - portraitBitmap.getHeight()/2);
                    matrix.postScale(startScale, startScale, startCenterX, startCenterY);
                    canvas.concat(matrix);
                    bgPaint.setColor(bgColors[bgColorIndex]);
                    // The rectangle covers the bitmap's own bounds under the same matrix, so
                    // transparent pixels of the portrait show the current color.
                    canvas.drawRect(new RectF(0, 0, portraitBitmap.getWidth(), portraitBitmap.getHeight()), bgPaint);
                    canvas.drawBitmap(portraitBitmap, 0, 0, bitmapPaint);
                    canvas.restore();
                    if(!isValid) return;
                    setIsValid(false);
                    // Trace: white is drawn and the index becomes 1 with a redraw after 800 ms,
                    // red moves it to 2, and blue moves it to 3, which schedules finishDraw; after
                    // that the length check stops this task from drawing.
                    if(++bgColorIndex<bgColors.length){
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                setIsValid(true);
                                invalidate();
                            }
                        },800);
                    }
                    else {
                        runDelay(new Runnable() {
                            @Override
                            public void run() {
                                finishDraw();
                            }
                        },1000);
                    }
                    setTipText(canvas, "一键切换各种颜色的背景");

                }
            }
        });
        // Only the first task is started here; the later tasks are reached through finishDraw and
        // the listener each task holds.
        drawTasks.get(0).startDraw();//开始第1步
    }

}

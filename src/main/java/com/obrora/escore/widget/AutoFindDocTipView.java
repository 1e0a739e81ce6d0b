package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;

/**
 * Overlay that tints the detected document area over its child views.
 */
public class AutoFindDocTipView extends FrameLayout {

    public static final String TAG = "AutoFindDocTipView";

    PointResult mPointResult = new PointResult();
    Paint paint;

    public AutoFindDocTipView(Context context) {
        super(context);
        initView();
    }

    /**
     * Constructor used when inflating the view from XML.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public AutoFindDocTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Perform inflation from XML and apply a class-specific base style.
     *
     * @param context  The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
     */
    public AutoFindDocTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    void initView() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(UIUtils.dip2px(getContext(), 4.0F));
        paint.setStyle(Paint.Style.STROKE);

        mPointResult = new PointResult();
        mPointResult.getPoints().clear();

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();


        // Shades only a complete quadrilateral; any other point count, including none after
        // clearing, draws only the children.
        if (mPointResult.getPoints().size() == 4) {

            Path p = new Path();
            p.setFillType(Path.FillType.WINDING);
            ArrayList<Point> points = mPointResult.getPoints();
            p.moveTo(points.get(0).px, points.get(0).py);

            p.lineTo(points.get(1).px, points.get(1).py);
            p.lineTo(points.get(2).px, points.get(2).py);
            p.lineTo(points.get(3).px, points.get(3).py);

            p.close();
            // Clipping to the quad before drawColor limits the tint to the inside of the document
            // outline. The stroke paint set up in initView is not used here.
            canvas.clipPath(p);

            canvas.drawColor(getResources().getColor(R.color.half_main_theme_color1));
        }

        // Restoring before super.dispatchDraw keeps child views from being clipped to the quad.
        // The tint is drawn first, so children appear on top of it.
        canvas.restore();

        super.dispatchDraw(canvas);
    }

    /**
     * 设置文档四边形特征点，基于原始图像
     *
     * @param pointResult
     * @param originSize
     */
    public void setPointResult(PointResult pointResult,UIUtils.Size originSize) {
        // Points are copied and scaled into this view's own list, so later changes to pointResult
        // do not affect drawing.
        mPointResult.getPoints().clear();
        // Only width sets the scale, so the height is assumed to share the view's aspect ratio.
        // Example: a 1080-wide image in a 540-wide view gives scale 0.5, so (800, 600) maps to
        // (400, 300). A zero originSize.width gives an infinite scale.
        float scale = getWidth()/(float)originSize.width;
        for (Point p : pointResult.getPoints()) {
            // Casting to int truncates toward zero, so each point can shift by up to one pixel.
            int px = (int) (p.px * scale);
            int py = (int) (p.py * scale);
            Point point = new Point(px, py);
            mPointResult.getPoints().add(point);
        }
        invalidate();
    }

    public void clearPointResult() {
        mPointResult.getPoints().clear();
        invalidate();
    }
}

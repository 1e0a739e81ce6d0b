package com.obrora.newbieguide.bubblelayout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import java.util.Arrays;

/**
 * A FrameLayout drawn as a speech bubble: a rounded rectangle with a triangular arrow on one side,
 * filled with bl_bubbleColor and optionally outlined (bl_strokeWidth, bl_strokeColor). The arrow
 * side (bl_arrowDirection), size (bl_arrowWidth, bl_arrowHeight), offset along its side
 * (bl_arrowPosition) and the corner radius (bl_cornersRadius) come from the layout attributes.
 * The padding grows on the arrow side so children stay inside the bubble body.
 */
public class BubbleLayout extends FrameLayout {

    /** Attribute names, in the order of the indexes below. */
    static final String[] ATTR_NAMES = {
            "bl_arrowWidth", "bl_cornersRadius", "bl_arrowHeight", "bl_arrowPosition",
            "bl_bubbleColor", "bl_strokeWidth", "bl_strokeColor", "bl_arrowDirection"};
    static final int A_ARROW_WIDTH = 0;
    static final int A_CORNERS_RADIUS = 1;
    static final int A_ARROW_HEIGHT = 2;
    static final int A_ARROW_POSITION = 3;
    static final int A_BUBBLE_COLOR = 4;
    static final int A_STROKE_WIDTH = 5;
    static final int A_STROKE_COLOR = 6;
    static final int A_ARROW_DIRECTION = 7;

    ArrowDirection mArrowDirection = ArrowDirection.LEFT;
    float mArrowWidth;
    float mCornersRadius;
    float mArrowHeight;
    float mArrowPosition;
    int mBubbleColor = Color.WHITE;
    float mStrokeWidth;
    int mStrokeColor = Color.GRAY;

    final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Path mPath = new Path();
    final RectF mBody = new RectF();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = context.getResources();
        mArrowWidth = dp(res, 8);
        mArrowHeight = dp(res, 8);
        mArrowPosition = dp(res, 12);
        if (attrs != null) {
            readAttributes(context, attrs, defStyleAttr);
        }
        mFillPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
        initPadding();
    }

    static float dp(Resources res, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    /**
     * The bl_* attributes belong to the app's resources; their ids are looked up by name, sorted
     * as obtainStyledAttributes requires, and read back by name.
     */
    void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        Resources res = context.getResources();
        int count = 0;
        long[] idAndIndex = new long[ATTR_NAMES.length];
        for (int i = 0; i < ATTR_NAMES.length; i++) {
            int id = res.getIdentifier(ATTR_NAMES[i], "attr", context.getPackageName());
            if (id != 0) {
                idAndIndex[count++] = ((long) id << 8) | i;
            }
        }
        if (count == 0) {
            return;
        }
        long[] sorted = Arrays.copyOf(idAndIndex, count);
        Arrays.sort(sorted);
        int[] ids = new int[count];
        int[] nameIndex = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = (int) (sorted[i] >> 8);
            nameIndex[i] = (int) (sorted[i] & 0xff);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, 0);
        try {
            for (int i = 0; i < count; i++) {
                if (!a.hasValue(i)) {
                    continue;
                }
                switch (nameIndex[i]) {
                    case A_ARROW_WIDTH:
                        mArrowWidth = a.getDimension(i, mArrowWidth);
                        break;
                    case A_CORNERS_RADIUS:
                        mCornersRadius = a.getDimension(i, mCornersRadius);
                        break;
                    case A_ARROW_HEIGHT:
                        mArrowHeight = a.getDimension(i, mArrowHeight);
                        break;
                    case A_ARROW_POSITION:
                        mArrowPosition = a.getDimension(i, mArrowPosition);
                        break;
                    case A_BUBBLE_COLOR:
                        mBubbleColor = a.getColor(i, mBubbleColor);
                        break;
                    case A_STROKE_WIDTH:
                        mStrokeWidth = a.getDimension(i, mStrokeWidth);
                        break;
                    case A_STROKE_COLOR:
                        mStrokeColor = a.getColor(i, mStrokeColor);
                        break;
                    case A_ARROW_DIRECTION:
                        mArrowDirection = ArrowDirection.fromInt(a.getInt(i, mArrowDirection.getValue()));
                        break;
                    default:
                        break;
                }
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Adds the arrow height on the arrow side and the stroke width on every side to the padding
     * given in the layout.
     */
    void initPadding() {
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        if (mArrowDirection.isLeft()) {
            left += mArrowHeight;
        } else if (mArrowDirection.isRight()) {
            right += mArrowHeight;
        } else if (mArrowDirection.isTop()) {
            top += mArrowHeight;
        } else if (mArrowDirection.isBottom()) {
            bottom += mArrowHeight;
        }
        int stroke = (int) Math.ceil(mStrokeWidth);
        setPadding(left + stroke, top + stroke, right + stroke, bottom + stroke);
    }

    public ArrowDirection getArrowDirection() {
        return mArrowDirection;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        buildPath(getWidth(), getHeight());
        mFillPaint.setColor(mBubbleColor);
        canvas.drawPath(mPath, mFillPaint);
        if (mStrokeWidth > 0) {
            mStrokePaint.setColor(mStrokeColor);
            mStrokePaint.setStrokeWidth(mStrokeWidth);
            canvas.drawPath(mPath, mStrokePaint);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * The outline: the body rectangle (view bounds less the arrow height on the arrow side, and
     * half the stroke so the outline stays inside) joined with the arrow triangle.
     */
    void buildPath(int width, int height) {
        float half = mStrokeWidth / 2f;
        mBody.set(half, half, width - half, height - half);
        if (mArrowDirection.isLeft()) {
            mBody.left += mArrowHeight;
        } else if (mArrowDirection.isRight()) {
            mBody.right -= mArrowHeight;
        } else if (mArrowDirection.isTop()) {
            mBody.top += mArrowHeight;
        } else if (mArrowDirection.isBottom()) {
            mBody.bottom -= mArrowHeight;
        }
        mPath.reset();
        mPath.addRoundRect(mBody, mCornersRadius, mCornersRadius, Path.Direction.CW);

        Path arrow = new Path();
        float base; // start of the arrow's base along its side
        switch (mArrowDirection) {
            case LEFT:
            case LEFT_CENTER:
                base = mBody.top + (mArrowDirection == ArrowDirection.LEFT_CENTER
                        ? (mBody.height() - mArrowWidth) / 2f : mArrowPosition);
                base = clamp(base, mBody.top, mBody.bottom - mArrowWidth);
                arrow.moveTo(mBody.left, base);
                arrow.lineTo(mBody.left - mArrowHeight, base + mArrowWidth / 2f);
                arrow.lineTo(mBody.left, base + mArrowWidth);
                break;
            case RIGHT:
            case RIGHT_CENTER:
                base = mBody.top + (mArrowDirection == ArrowDirection.RIGHT_CENTER
                        ? (mBody.height() - mArrowWidth) / 2f : mArrowPosition);
                base = clamp(base, mBody.top, mBody.bottom - mArrowWidth);
                arrow.moveTo(mBody.right, base);
                arrow.lineTo(mBody.right + mArrowHeight, base + mArrowWidth / 2f);
                arrow.lineTo(mBody.right, base + mArrowWidth);
                break;
            case TOP:
            case TOP_CENTER:
            case TOP_RIGHT:
                base = arrowBaseX();
                arrow.moveTo(base, mBody.top);
                arrow.lineTo(base + mArrowWidth / 2f, mBody.top - mArrowHeight);
                arrow.lineTo(base + mArrowWidth, mBody.top);
                break;
            case BOTTOM:
            case BOTTOM_CENTER:
            case BOTTOM_RIGHT:
            default:
                base = arrowBaseX();
                arrow.moveTo(base, mBody.bottom);
                arrow.lineTo(base + mArrowWidth / 2f, mBody.bottom + mArrowHeight);
                arrow.lineTo(base + mArrowWidth, mBody.bottom);
                break;
        }
        arrow.close();
        if (!mPath.op(arrow, Path.Op.UNION)) {
            mPath.addPath(arrow);
        }
    }

    float arrowBaseX() {
        float base;
        if (mArrowDirection == ArrowDirection.TOP_CENTER || mArrowDirection == ArrowDirection.BOTTOM_CENTER) {
            base = mBody.left + (mBody.width() - mArrowWidth) / 2f;
        } else if (mArrowDirection == ArrowDirection.TOP_RIGHT || mArrowDirection == ArrowDirection.BOTTOM_RIGHT) {
            base = mBody.right - mArrowPosition - mArrowWidth;
        } else {
            base = mBody.left + mArrowPosition;
        }
        return clamp(base, mBody.left, mBody.right - mArrowWidth);
    }

    static float clamp(float value, float min, float max) {
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(value, max));
    }
}

package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the QuadFlask colorpicker's ColorPickerView (the library is not served): a colour
 * wheel of dots (hue by angle, saturation by distance from the centre, density rings) drawn at the
 * current lightness; touching it picks the nearest dot's colour (listeners: changed while dragging,
 * selected on release). It works with a LightnessSlider and an AlphaSlider (linked in code or by
 * the layout attributes lightnessSliderView / alphaSliderView, read by name) and with an EditText
 * that shows and takes "#RRGGBB". Layout attributes read by name: density, wheelType (0 flower,
 * 1 circle), initialColor.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE;

        public static WHEEL_TYPE indexOf(int index) {
            return index == 1 ? CIRCLE : FLOWER;
        }
    }

    private static class ColorCircle {
        final float x;
        final float y;
        final float size;
        final float[] hsv;

        ColorCircle(float x, float y, float size, float[] hsv) {
            this.x = x;
            this.y = y;
            this.size = size;
            this.hsv = hsv;
        }
    }

    private final List<ColorCircle> circles = new ArrayList<>();
    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> colorSelectedListeners = new ArrayList<>();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    /** The colour at full lightness and alpha; the selected colour adds both. */
    private int baseColor = Color.WHITE;
    private float lightness = 1f;
    private float alpha = 1f;
    private ColorCircle current;
    private int lightnessSliderViewId;
    private int alphaSliderViewId;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private EditText colorEdit;
    private boolean updatingText;

    private final TextWatcher colorTextChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (updatingText) {
                return;
            }
            try {
                // the text does not change again, which would loop
                setColor(Color.parseColor(s.toString()), false);
            } catch (IllegalArgumentException ignored) {
                // not (yet) a colour
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("density".equals(name)) {
                    density = Math.max(2, attrs.getAttributeIntValue(i, density));
                } else if ("wheelType".equals(name)) {
                    wheelType = WHEEL_TYPE.indexOf(attrs.getAttributeIntValue(i, 0));
                } else if ("initialColor".equals(name)) {
                    setInitialColor(attrs.getAttributeIntValue(i, Color.WHITE), false);
                } else if ("lightnessSliderView".equals(name)) {
                    lightnessSliderViewId = attrs.getAttributeResourceValue(i, 0);
                } else if ("alphaSliderView".equals(name)) {
                    alphaSliderViewId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View root = getRootView();
        if (lightnessSlider == null && lightnessSliderViewId != 0) {
            View view = root.findViewById(lightnessSliderViewId);
            if (view instanceof LightnessSlider) {
                setLightnessSlider((LightnessSlider) view);
            }
        }
        if (alphaSlider == null && alphaSliderViewId != 0) {
            View view = root.findViewById(alphaSliderViewId);
            if (view instanceof AlphaSlider) {
                setAlphaSlider((AlphaSlider) view);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square: the smaller of the offered sizes
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? heightMeasureSpec : widthMeasureSpec;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? widthMeasureSpec : heightMeasureSpec;
        int size = Math.min(MeasureSpec.getSize(width), MeasureSpec.getSize(height));
        if (size == 0) {
            size = Math.max(MeasureSpec.getSize(width), MeasureSpec.getSize(height));
        }
        if (size == 0) {
            size = (int) (200 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildWheel();
    }

    private void buildWheel() {
        circles.clear();
        int side = Math.min(getWidth(), getHeight());
        if (side <= 0) {
            return;
        }
        float half = side / 2f;
        float cSize = half / density;
        float maxRadius = half - cSize;
        for (int i = 0; i < density; i++) {
            float p = (float) i / (density - 1);
            float radius = maxRadius * p;
            float size = wheelType == WHEEL_TYPE.FLOWER
                    ? Math.max(1.5f, cSize * (0.6f + 0.5f * p)) : cSize * 0.9f;
            int total = i == 0 ? 1 : Math.min(Math.max(1, (int) (Math.PI * 2 * radius / (size * 2))), density * 6);
            for (int j = 0; j < total; j++) {
                double angle = Math.PI * 2 * j / total + (Math.PI / total) * ((i + 1) % 2);
                float[] hsv = new float[]{(float) Math.toDegrees(angle) % 360f, maxRadius == 0 ? 0 : radius / maxRadius, 1f};
                circles.add(new ColorCircle(getWidth() / 2f + (float) (radius * Math.cos(angle)),
                        getHeight() / 2f + (float) (radius * Math.sin(angle)), size, hsv));
            }
        }
        current = nearestByColor(baseColor);
    }

    private ColorCircle nearestByColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        double x = hsv[1] * Math.cos(Math.toRadians(hsv[0]));
        double y = hsv[1] * Math.sin(Math.toRadians(hsv[0]));
        ColorCircle best = null;
        double bestDistance = Double.MAX_VALUE;
        for (ColorCircle circle : circles) {
            double cx = circle.hsv[1] * Math.cos(Math.toRadians(circle.hsv[0]));
            double cy = circle.hsv[1] * Math.sin(Math.toRadians(circle.hsv[0]));
            double d = (x - cx) * (x - cx) + (y - cy) * (y - cy);
            if (d < bestDistance) {
                bestDistance = d;
                best = circle;
            }
        }
        return best;
    }

    private ColorCircle nearestByPosition(float x, float y) {
        ColorCircle best = null;
        double bestDistance = Double.MAX_VALUE;
        for (ColorCircle circle : circles) {
            double d = (x - circle.x) * (x - circle.x) + (y - circle.y) * (y - circle.y);
            if (d < bestDistance) {
                bestDistance = d;
                best = circle;
            }
        }
        return best;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ColorCircle circle : circles) {
            float[] hsv = new float[]{circle.hsv[0], circle.hsv[1], lightness};
            fill.setColor(Color.HSVToColor(Math.round(alpha * 255), hsv));
            canvas.drawCircle(circle.x, circle.y, circle.size, fill);
        }
        if (current != null) {
            ring.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(current.x, current.y, current.size + ring.getStrokeWidth(), ring);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                ColorCircle circle = nearestByPosition(event.getX(), event.getY());
                if (circle != null) {
                    current = circle;
                    baseColor = Color.HSVToColor(circle.hsv);
                    afterColorChange(true);
                    for (OnColorChangedListener listener : colorChangedListeners) {
                        listener.onColorChanged(getSelectedColor());
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                int selected = getSelectedColor();
                for (OnColorSelectedListener listener : colorSelectedListeners) {
                    listener.onColorSelected(selected);
                }
                return true;
            }
            default:
                return true;
        }
    }

    /** Updates sliders, the text (when asked) and the drawing after the colour changed. */
    private void afterColorChange(boolean updateText) {
        if (lightnessSlider != null) {
            lightnessSlider.setColor(getSelectedColor());
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(getSelectedColor());
        }
        if (updateText) {
            setColorText(getSelectedColor());
        }
        invalidate();
    }

    private void setColorText(int color) {
        if (colorEdit == null) {
            return;
        }
        updatingText = true;
        colorEdit.setText(Utils.getHexString(color, alphaSlider != null));
        updatingText = false;
    }

    /** The picked colour with the current lightness and alpha. */
    public int getSelectedColor() {
        return Utils.adjustAlpha(alpha, Utils.colorAtLightness(baseColor, lightness));
    }

    public Integer[] getAllColors() {
        return new Integer[]{getSelectedColor()};
    }

    /** Starts from color (its lightness and alpha taken too); listeners are not called. */
    public void setInitialColor(int color, boolean updateText) {
        alpha = Color.alpha(color) / 255f;
        lightness = Utils.lightnessOfColor(color);
        baseColor = Utils.colorAtLightness(color | 0xff000000, 1f);
        if (lightness == 0f) {
            // black keeps no hue or saturation: start from white at zero lightness
            baseColor = Color.WHITE;
        }
        current = nearestByColor(baseColor);
        if (lightnessSlider != null) {
            lightnessSlider.setLightness(lightness);
        }
        if (alphaSlider != null) {
            alphaSlider.setAlphaValue(alpha);
        }
        afterColorChange(updateText);
    }

    public void setColor(int color, boolean updateText) {
        setInitialColor(color, updateText);
    }

    public void setLightness(float lightness) {
        this.lightness = Math.max(0f, Math.min(1f, lightness));
        afterColorChange(true);
        notifyChanged();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = Math.max(0f, Math.min(1f, alpha));
        afterColorChange(true);
        notifyChanged();
    }

    private void notifyChanged() {
        int selected = getSelectedColor();
        for (OnColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(selected);
        }
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        buildWheel();
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        buildWheel();
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListeners.add(listener);
    }

    public void setLightnessSlider(LightnessSlider lightnessSlider) {
        this.lightnessSlider = lightnessSlider;
        if (lightnessSlider != null) {
            lightnessSlider.setColorPicker(this);
            lightnessSlider.setColor(getSelectedColor());
        }
    }

    public void setAlphaSlider(AlphaSlider alphaSlider) {
        this.alphaSlider = alphaSlider;
        if (alphaSlider != null) {
            alphaSlider.setColorPicker(this);
            alphaSlider.setColor(getSelectedColor());
        }
    }

    /** Shows the colour as "#RRGGBB" in colorEdit and takes colours typed there. */
    public void setColorEdit(EditText colorEdit) {
        if (this.colorEdit != null) {
            this.colorEdit.removeTextChangedListener(colorTextChange);
        }
        this.colorEdit = colorEdit;
        if (colorEdit != null) {
            colorEdit.setVisibility(View.VISIBLE);
            colorEdit.addTextChangedListener(colorTextChange);
        }
    }
}

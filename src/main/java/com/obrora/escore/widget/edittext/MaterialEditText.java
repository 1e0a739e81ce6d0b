package com.obrora.escore.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.obrora.escore.widget.edittext.validation.METLengthChecker;
import com.obrora.escore.widget.edittext.validation.METValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit text in the Material style: no box, an underline in the base colour (the primary colour
 * while focused, the error colour on error), the hint floating above the text once there is text,
 * and a line under the field for the error or helper text and the character counter when limits
 * are set. Validators check the text on validate() (and on every change when autoValidate is on).
 */
public class MaterialEditText extends AppCompatEditText {
    int baseColor = Color.BLACK;
    int primaryColor = 0xFF1E88E5;
    int errorColor = 0xFFE7492E;
    boolean floatingLabelEnabled = true;
    boolean hideUnderline = false;
    boolean autoValidate = false;
    int minCharacters = 0;
    int maxCharacters = 0;
    String helperText;
    CharSequence errorText;
    final List<METValidator> validators = new ArrayList<>();
    METLengthChecker lengthChecker;

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int innerPaddingTop;
    final int innerPaddingBottom;
    final float floatingLabelTextSize;
    final float bottomTextSize;
    final int underlineHeight;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        floatingLabelTextSize = sp(12);
        bottomTextSize = sp(12);
        underlineHeight = (int) dp(1);
        innerPaddingTop = (int) (floatingLabelTextSize + dp(4));
        innerPaddingBottom = (int) (bottomTextSize + dp(8));
        int textColor = getCurrentTextColor();
        baseColor = Colors.isLight(textColor) ? Color.WHITE : Color.BLACK;
        // The text field draws its own underline, so the theme's box or line background goes.
        super.setBackground(null);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (autoValidate) {
                    validate();
                } else if (errorText != null) {
                    errorText = null;
                }
                postInvalidate();
            }
        });
    }

    float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Room above for the floating label and below for the underline and bottom text.
        super.setPadding(left, Math.max(top, innerPaddingTop), right, Math.max(bottom, innerPaddingBottom));
    }

    public void setBaseColor(int color) {
        baseColor = color;
        postInvalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        postInvalidate();
    }

    public void setErrorColor(int color) {
        errorColor = color;
        postInvalidate();
    }

    public void setFloatingLabel(boolean enabled) {
        floatingLabelEnabled = enabled;
        postInvalidate();
    }

    public void setHideUnderline(boolean hide) {
        hideUnderline = hide;
        postInvalidate();
    }

    public void setHelperText(String helperText) {
        this.helperText = helperText;
        postInvalidate();
    }

    public void setMinCharacters(int min) {
        minCharacters = Math.max(0, min);
        postInvalidate();
    }

    public void setMaxCharacters(int max) {
        maxCharacters = Math.max(0, max);
        postInvalidate();
    }

    public void setLengthChecker(METLengthChecker lengthChecker) {
        this.lengthChecker = lengthChecker;
    }

    public void setAutoValidate(boolean autoValidate) {
        this.autoValidate = autoValidate;
        if (autoValidate) {
            validate();
        }
    }

    public MaterialEditText addValidator(METValidator validator) {
        validators.add(validator);
        return this;
    }

    public void clearValidators() {
        validators.clear();
    }

    public boolean hasValidators() {
        return !validators.isEmpty();
    }

    /**
     * Runs the validators in order; the first failure's message becomes the error.
     */
    public boolean validate() {
        CharSequence text = getText() == null ? "" : getText();
        boolean isEmpty = text.length() == 0;
        for (METValidator validator : validators) {
            if (!validator.isValid(text, isEmpty)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return isCharactersCountValid();
    }

    int getCharactersCount() {
        CharSequence text = getText() == null ? "" : getText();
        return lengthChecker == null ? text.length() : lengthChecker.getLength(text);
    }

    public boolean isCharactersCountValid() {
        if (minCharacters == 0 && maxCharacters == 0) {
            return true;
        }
        int count = getCharactersCount();
        return (minCharacters == 0 || count >= minCharacters) && (maxCharacters == 0 || count <= maxCharacters);
    }

    @Override
    public void setError(CharSequence error) {
        errorText = error;
        postInvalidate();
    }

    @Override
    public void setError(CharSequence error, android.graphics.drawable.Drawable icon) {
        setError(error);
    }

    @Override
    public CharSequence getError() {
        return errorText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int scrollX = getScrollX();
        int left = scrollX + getPaddingLeft();
        int right = scrollX + getWidth() - getPaddingRight();
        int lineTop = getHeight() - innerPaddingBottom + (int) dp(4);
        boolean hasError = !TextUtils.isEmpty(errorText) || !isCharactersCountValid();

        if (!hideUnderline) {
            paint.setStyle(Paint.Style.FILL);
            if (hasError) {
                paint.setColor(errorColor);
                canvas.drawRect(left, lineTop, right, lineTop + 2 * underlineHeight, paint);
            } else if (!isEnabled()) {
                paint.setColor((baseColor & 0x00FFFFFF) | 0x44000000);
                canvas.drawRect(left, lineTop, right, lineTop + underlineHeight, paint);
            } else if (hasFocus()) {
                paint.setColor(primaryColor);
                canvas.drawRect(left, lineTop, right, lineTop + 2 * underlineHeight, paint);
            } else {
                paint.setColor((baseColor & 0x00FFFFFF) | 0x1E000000);
                canvas.drawRect(left, lineTop, right, lineTop + underlineHeight, paint);
            }
        }

        // Bottom line: error or helper text on the left, counter on the right.
        paint.setTextSize(bottomTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float bottomBaseline = lineTop + 2 * underlineHeight + dp(2) - fm.ascent;
        CharSequence bottomText = !TextUtils.isEmpty(errorText) ? errorText : helperText;
        if (!TextUtils.isEmpty(bottomText)) {
            paint.setColor(!TextUtils.isEmpty(errorText) ? errorColor : (baseColor & 0x00FFFFFF) | 0x44000000);
            canvas.drawText(bottomText.toString(), left, bottomBaseline, paint);
        }
        if (minCharacters > 0 || maxCharacters > 0) {
            String counter = getCharactersCount() + (maxCharacters > 0 ? " / " + maxCharacters : "");
            paint.setColor(isCharactersCountValid() ? (baseColor & 0x00FFFFFF) | 0x44000000 : errorColor);
            canvas.drawText(counter, right - paint.measureText(counter), bottomBaseline, paint);
        }

        // Floating label: the hint above the text once something is typed.
        if (floatingLabelEnabled && !TextUtils.isEmpty(getHint()) && getText() != null && getText().length() > 0) {
            paint.setTextSize(floatingLabelTextSize);
            paint.setColor(hasFocus() ? primaryColor : (baseColor & 0x00FFFFFF) | 0x44000000);
            Rect bounds = new Rect();
            String label = getHint().toString();
            paint.getTextBounds(label, 0, label.length(), bounds);
            canvas.drawText(label, left, getScrollY() + floatingLabelTextSize, paint);
        }
    }
}

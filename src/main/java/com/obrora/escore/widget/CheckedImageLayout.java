/*
 * An image view that implements Checkable and reports its checked flag as android state_checked. A
 * state-list drawable can then swap images when the check changes.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CheckedImageLayout extends AppCompatImageView implements Checkable {


    /**
     * {@link Checkable}的选中状态属性
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    private boolean isChecked = false;
    private static final java.lang.String TAG = "CheckedImageLayout";

    public CheckedImageLayout(@NonNull Context context) {
        super(context);
    }

    public CheckedImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean b) {
        this.isChecked = b;
        // Rebuilds the drawable state, which runs onCreateDrawableState so a selector picks the
        // matching image.
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        isChecked = !isChecked;
        // Goes through setChecked so the drawable state is refreshed after the flip.
        setChecked(isChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so the array has room for the checked state to be merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}

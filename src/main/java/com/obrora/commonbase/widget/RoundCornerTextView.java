package com.obrora.commonbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The rounded-background text view of com.obrora.escore.widget under the name the layouts and
 * their generated bindings use; all behaviour is in the escore class.
 */
public class RoundCornerTextView extends com.obrora.escore.widget.RoundCornerTextView {

    public RoundCornerTextView(@NonNull Context context) {
        super(context);
    }

    public RoundCornerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

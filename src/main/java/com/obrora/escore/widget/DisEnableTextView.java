/*
 * A text view that switches its text color to a chosen disabled color when disabled, and back to
 * its starting color when enabled.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DisEnableTextView extends AppCompatTextView {
    int normalTextColor;
    int disableColorId;

    public DisEnableTextView(Context context) {
        super(context);
        initView();
    }

    public DisEnableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DisEnableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    void initView() {
        // Captures the color in effect at construction, which setEnabled(true) restores.
        normalTextColor = getCurrentTextColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setTextColor(enabled ? normalTextColor : disableColorId);
    }

    public void setDisableTextColor(int redId) {
        // Stores the resolved color value read from the resource, not the resource id.
        disableColorId = getResources().getColor(redId);
    }
}

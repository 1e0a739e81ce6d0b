/*
 * FrameLayout base for mode views. Each of the four constructors ends with the empty init(), and
 * notifyDataChange does nothing here.
 */
package com.obrora.escore.widget.puzzle.puzzlemode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PuzzleModeRender extends FrameLayout {
    /**
     * Holds the runtime class's simple name, so each subclass tags its logs with its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    public PuzzleModeRender(Context context) {
        super(context);
        init();
    }

    public PuzzleModeRender(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PuzzleModeRender(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PuzzleModeRender(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    void init(){

    }

    public void notifyDataChange(){}
}

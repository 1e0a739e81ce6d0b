/*
 * A View subclass for GIF playback that only forwards each of the four standard View constructors
 * to the superclass, with no state or drawing of its own.
 */
package com.obrora.easyscanner.ui.widget.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

//GIF播放
public class GifPlayView extends View {
    public GifPlayView(Context context) {
        super(context);
    }

    public GifPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GifPlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

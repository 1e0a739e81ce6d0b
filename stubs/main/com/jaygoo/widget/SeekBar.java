package com.jaygoo.widget;

/**
 * Stand-in for Jay-Goo RangeSeekBar v3's thumb (the library is not served): its place on the bar
 * as a fraction, and its progress in the bar's range.
 */
public class SeekBar {
    private final RangeSeekBar rangeSeekBar;
    private final boolean isLeft;
    float currPercent;

    SeekBar(RangeSeekBar rangeSeekBar, boolean isLeft) {
        this.rangeSeekBar = rangeSeekBar;
        this.isLeft = isLeft;
    }

    public boolean isLeft() {
        return isLeft;
    }

    /** The thumb's value, snapped to a step when steps and auto bonding are on. */
    public float getProgress() {
        return rangeSeekBar.percentToValue(currPercent);
    }
}

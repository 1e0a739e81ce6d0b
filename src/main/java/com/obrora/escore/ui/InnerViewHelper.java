package com.obrora.escore.ui;

/**
 * One mode of a screen that switches between modes (crop area / filter result, normal / multi
 * select / drag sort, text / image watermark ...). The screen builds each mode once (initView)
 * and then keeps exactly one selected: select() shows the mode's views and hooks up its handlers,
 * unSelect() hides them. Overrides of select and unSelect call super, which keeps the selected
 * flag.
 */
public abstract class InnerViewHelper {
    boolean selected = false;

    /**
     * Finds the mode's views and sets up what does not change between selections.
     */
    public abstract void initView();

    public void select() {
        selected = true;
    }

    public void unSelect() {
        selected = false;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Lets the mode take the back key (for example to return to the previous mode).
     *
     * @return true when the mode has handled it
     */
    public boolean onBackPress() {
        return false;
    }
}

/*
 * Event telling receivers whether the main list entered or left multi-select mode.
 */
package com.obrora.escore.ui.bean;

public class MainListMultiSelectEvent {
    public MainListMultiSelectEvent(boolean isInMultiSelectMode) {
        this.isMultiSelectMode = isInMultiSelectMode;
    }

    public boolean isMultiSelectMode = false;
}

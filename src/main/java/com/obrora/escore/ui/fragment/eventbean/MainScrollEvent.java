/*
 * A flag carrying whether a main-screen scroll went up.
 */
package com.obrora.escore.ui.fragment.eventbean;

public class MainScrollEvent {
    public boolean bScroolUp=false;

    public MainScrollEvent(boolean scroolUp) {
        bScroolUp=scroolUp;
    }
}

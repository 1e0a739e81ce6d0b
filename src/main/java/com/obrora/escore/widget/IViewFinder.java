package com.obrora.escore.widget;

import android.view.View;

/**
 * Interface for finding views
 */
public interface IViewFinder
{
    /**
     * Lets code look up views by id without depending on an Activity or View.
     */
    <T extends View> T findViewById(int id);
}

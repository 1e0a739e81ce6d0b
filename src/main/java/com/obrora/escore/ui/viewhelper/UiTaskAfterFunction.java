/*
 * Abstract Runnable base whose only member holds each subclass's simple class name.
 */
package com.obrora.escore.ui.viewhelper;

public abstract class UiTaskAfterFunction implements Runnable{
    public final String TAG = getClass().getSimpleName();

}

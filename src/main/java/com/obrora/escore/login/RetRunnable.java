/*
 * A task that returns a value. reqWrap may call run twice.
 */
package com.obrora.escore.login;

public interface RetRunnable<T> {
    T run();
}

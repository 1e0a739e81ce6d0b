/*
 * Callback that receives a custom event and returns a boolean result.
 */
package com.obrora.escore.model.useranalysis;

public interface ICustomEventListener {
    boolean onEvent(UserActionReport.CUSTOMEVENT customevent);
}

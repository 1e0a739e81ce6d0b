/*
 * Contract for reporting custom events, event beans and free-form error strings.
 */
package com.obrora.escore.model.useranalysis;

public interface IUserActionReport {
    void reportEvent(UserActionReport.CUSTOMEVENT event);
    void reportEvent(UserActionReport.ReportEventBean event);
    void reportCustError(String error);
}

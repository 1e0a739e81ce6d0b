/*
 * Payment outcome report with pay type, order number and a success flag.
 */
package com.obrora.escore.http.bean;

public class PayResultReportReq {
    public int payType;
    public String payOrderNum;
    public boolean isPaySuccess;

}

/*
 * Reply to the good check, giving a pay type and an order number.
 */
package com.obrora.escore.http.bean;

public class CheckDisposableGoodRes {
    public int payType;
    public String payOrderNum;
}

/*
 * Order summary: id, good name, pay type, float price, status and create time.
 */
package com.obrora.escore.http.bean;

public class UserOrderBean {
    public long orderId;
    public String goodName;
    public int payType;
    public float goodPrice;
    public int orderStatus;
    public long createTime;

}

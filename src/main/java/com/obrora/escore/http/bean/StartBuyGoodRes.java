/*
 * Purchase reply with a pay info string and an order number.
 */
package com.obrora.escore.http.bean;

public class StartBuyGoodRes {
    public String payInfo;
    public String payOrderNum;
}

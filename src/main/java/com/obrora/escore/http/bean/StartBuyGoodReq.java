/*
 * Purchase request choosing a pay type and the good's uid.
 */
package com.obrora.escore.http.bean;

public class StartBuyGoodReq {
    public int payType;
    public int goodUid;
}

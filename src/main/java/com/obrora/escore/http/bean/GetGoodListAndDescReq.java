/*
 * Request selecting a good list by class id, user flag and app id.
 */
package com.obrora.escore.http.bean;

public class GetGoodListAndDescReq {
    public int clsId;
    public int userFlag;
    public String appId;
}

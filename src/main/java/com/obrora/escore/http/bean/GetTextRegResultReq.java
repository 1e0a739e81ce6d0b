/*
 * Text recognition request with picture id, URL and device id; appointYunType is non-null by
 * default.
 */
package com.obrora.escore.http.bean;

public class GetTextRegResultReq {
    public String picId;
    public String picUrl;
    public String appointYunType = "";
    public String deviceId;
}

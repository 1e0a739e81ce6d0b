/*
 * Request fields naming the app, its version and the device's brand, type and maker.
 */
package com.obrora.escore.http.bean;

public class GetAppFunConfigReq {
    public String appId;
    public String versionCode;
    public String deviceBrand;
    public String deviceType;
    public String manufacturer;
}

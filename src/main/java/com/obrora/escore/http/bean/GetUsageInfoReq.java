/*
 * Usage query carrying a user token; the no-arg constructor leaves it null.
 */
package com.obrora.escore.http.bean;

public class GetUsageInfoReq {
    public GetUsageInfoReq() {}

    public GetUsageInfoReq(String userToken) {
        this.userToken = userToken;
    }

    public String userToken;
}

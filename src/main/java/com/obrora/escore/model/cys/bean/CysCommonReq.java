/*
 * A request that carries only an app id and a verification token.
 */
package com.obrora.escore.model.cys.bean;

public class CysCommonReq {
    public String appId;
    public String cysToken;
}

/*
 * A request that carries an app id, a content string and a verification token.
 */
package com.obrora.escore.model.cys.bean;

public class AliOssSignContentReq {
    public String appId;
    public String content;
    public String cysToken; //验证token
}

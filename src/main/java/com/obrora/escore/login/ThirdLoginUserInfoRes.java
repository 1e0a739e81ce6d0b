/*
 * Reply to a third-party login. thirdLogin saves every field of it. The three-argument constructor
 * leaves userId null.
 */
package com.obrora.escore.login;

public class ThirdLoginUserInfoRes {
    public String userName;
    public String iconUrl;
    public String token;
    public String userId;

    public ThirdLoginUserInfoRes() {

    }

    public ThirdLoginUserInfoRes(String userName, String iconUrl, String token) {
        this.userName = userName;
        this.iconUrl = iconUrl;
        this.token = token;
    }
}

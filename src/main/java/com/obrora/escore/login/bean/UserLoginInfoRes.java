/*
 * Reply to an account login. LoginMgr reads only token and userId from it.
 */
package com.obrora.escore.login.bean;

public class UserLoginInfoRes {
    public String token;
    public String userId;
    public String userName;
    public String iconUrl;
}

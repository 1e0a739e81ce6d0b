/*
 * Profile kept in memory by LoginMgr. userId is assigned separately after construction.
 */
package com.obrora.escore.login;

public class UserInfo {
    public UserInfo(String userName, String userAvatar) {
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
    public String userName;
    public String userAvatar;
    public String userId;
}

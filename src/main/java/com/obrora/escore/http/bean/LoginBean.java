/*
 * Login credentials; an instance is what LoginHttpHelper.login passes to the service's login call.
 */
package com.obrora.escore.http.bean;

public class LoginBean {
  public String userId;
  public String userPwd;
}

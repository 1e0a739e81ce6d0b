/*
 * Usage record of a resource, giving its source (type, description, uid, order number) along with
 * the remaining count, a validity flag and expiry in milliseconds.
 */
package com.obrora.escore.http.bean;

public class UserUsageResInfo {
    public int fromType;
    public String fromTypeDes;
    public long fromUid;
    public String payOrderNum;

    public String typeDes;
    public int remainCount;
    public String resDes;
    public long resUid;
    public long resUsageUid;
    public boolean isValid;
    public long expireTimeMs;
}

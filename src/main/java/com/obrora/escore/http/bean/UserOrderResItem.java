/*
 * Order entry for a good: uid, name, int price, create time and a usage list that may be null.
 */
package com.obrora.escore.http.bean;

import java.util.List;

public class UserOrderResItem {
    public long goodUid;
    public String goodName;
    public int price;
    public long createTime;
    public List<ResUsageInfoResItem> usageInfoResItems;
}

/*
 * Goods catalog reply: each good has an id, an int price, two descriptions and per-resource count
 * entries, alongside overall and free-resource descriptions. Only goodDesc and canShare have
 * defaults, so both lists may be null.
 */
package com.obrora.escore.http.bean;

import java.util.List;

public class GoodListAndDescRes {
    public static class GoodSimpleResInfoBean {
        public int count;
        public String durationStr;
        public boolean canShare = false;
    }

    public static class GoodInfoItem {
        public int uid;
        public int actualPrice;
        public String goodDesc;
        public String simpleGoodDesc;

        public List<GoodSimpleResInfoBean> resInfoBeans;
    }

    public List<GoodInfoItem> goodInfoItemList;
    public String goodDesc = "";
    public String freeResDesc;
}

/*
 * Keeps one process-wide catalogue of six text-recognition resource packs, built once in the
 * constructor. Callers reach it through getInstance and read the list with
 * getTextRegResourceGoods.
 */
package com.obrora.escore.pay;

import java.util.ArrayList;

public class BuyMgr {
    static final String TAG = "BuyMgr";
    ArrayList<TextRegResourceGood> textRegResourceGoods = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so any change a caller makes alters the shared catalogue.
     */
    public ArrayList<TextRegResourceGood> getTextRegResourceGoods() {
        return textRegResourceGoods;
    }

    public BuyMgr() {
        textRegResourceGoods.add(new TextRegResourceGood(1, 0.99f, "10次资源包", "10"));
        textRegResourceGoods.add(new TextRegResourceGood(2, 4.66f, "50次资源包", "10"));
        textRegResourceGoods.add(new TextRegResourceGood(3, 8.66f, "100次资源包", "100"));

        textRegResourceGoods.add(new TextRegResourceGood(4, 23.88f, "300次资源包", "300"));
        textRegResourceGoods.add(new TextRegResourceGood(5, 36.66f, "500次资源包", "500"));
        textRegResourceGoods.add(new TextRegResourceGood(6, 66.66f, "1000次资源包", "1000"));
    }
    /**
     * The JVM creates the holder class, and so the instance, on the first getInstance call, and
     * class initialization runs only once even across threads.
     */
    static class SingleHolder {
        public static BuyMgr instance = new BuyMgr();
    }
    public static BuyMgr getInstance() {
        return SingleHolder.instance;
    }
}

package com.obrora.escore.pay;

/**
 * One purchasable pack: times is the usage count as text, and the validity defaults to one year
 * for every pack.
 */
public class TextRegResourceGood {
    public TextRegResourceGood(int goodId, float price, String goodName, String times) {
        this.goodId = goodId;
        this.price = price;
        this.goodName = goodName;
        this.times = times;
    }

    public int goodId;
    public float price;
    public String goodName;
    public String times;

    public String termOfValidity = "一年";
    /**
     * 31536000 seconds, matching PayConstants.YEAR_SECOND.
     */
    public long validPeriod = 60 * 60 * 24 * 365;
}

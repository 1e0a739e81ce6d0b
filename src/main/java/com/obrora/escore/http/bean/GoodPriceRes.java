/*
 * Price reply pairing a float price with its description text.
 */
package com.obrora.escore.http.bean;

public class GoodPriceRes {
    public float price;
    public String priceDes;
}

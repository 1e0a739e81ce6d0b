/*
 * Goods reply listing TextRegResourceGood entries, starting as an empty list.
 */
package com.obrora.escore.http.bean;

import com.obrora.escore.pay.TextRegResourceGood;

import java.util.ArrayList;

public class GetGoodsRes {
    public ArrayList<TextRegResourceGood> textRegGoods = new ArrayList<>();
}

/*
 * Request body naming the good to check, by its int goodId.
 */
package com.obrora.escore.http.bean;

public class CheckDisposableGoodReq {
    public int goodId;
}

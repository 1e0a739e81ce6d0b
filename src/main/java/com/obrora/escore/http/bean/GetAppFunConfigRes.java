/*
 * Feature config reply; display_aiart is false until a value is set.
 */
package com.obrora.escore.http.bean;

public class GetAppFunConfigRes {
    public boolean display_aiart = false;
}

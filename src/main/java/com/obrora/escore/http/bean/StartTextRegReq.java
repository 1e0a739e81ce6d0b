/*
 * Request type with no fields; its instances carry no data of their own.
 */
package com.obrora.escore.http.bean;

public class StartTextRegReq {
}

/*
 * Holds shared int status codes named NOT_FOUND, UNKNOW and USER_DENY.
 */
package com.obrora.escore.floatview;

public class Constants {

    public static int NOT_FOUND = 1;
    public static int UNKNOW = 2;
    public static int USER_DENY = -1;
}

/*
 * Holds the key string that ModelLoadUtils passes to FileEncryptor to decrypt the idp1dat
 * resource.
 */
package com.obrora.pscannerlib.utils;

public class UtilsConstant {
    final public static String strshm = "YOUR_SHM_KEY_16B";
}

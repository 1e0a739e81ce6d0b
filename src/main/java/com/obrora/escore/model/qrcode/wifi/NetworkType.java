/*
 * Maps the Wi-Fi security text from a QR code to one of four network kinds, treating null as no
 * password.
 */
package com.obrora.escore.model.qrcode.wifi;

enum NetworkType {
    WEP, WPA, NO_PASSWORD, WPA2_EAP;

    static NetworkType forIntentValue(String networkTypeString) {
        if (networkTypeString == null) {
            return NO_PASSWORD;
        } else {
            switch (networkTypeString) {
                case "WEP":
                    return WEP;
                // "WPA" and "WPA2" both map to WPA.
                case "WPA":
                case "WPA2":
                    return WPA;
                case "WPA2-EAP":
                    return WPA2_EAP;
                case "nopass":
                    return NO_PASSWORD;
                default:
                    // Any other value throws, including different letter case such as "wep".
                    throw new IllegalArgumentException(networkTypeString);
            }
        }
    }
}

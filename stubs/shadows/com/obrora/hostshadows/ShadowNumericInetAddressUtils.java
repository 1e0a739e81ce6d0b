package com.obrora.hostshadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * HOST STAND-IN, test-only: a Robolectric shadow of libcore.net.InetAddressUtils that, like a
 * device, takes only numeric addresses (an IPv4 dotted quad, an IPv6 literal) as numeric.
 * Robolectric's own shadow resolves any host name through DNS, so "localhost" or any reachable
 * name counts as an IP address, and android.net.InetAddresses.isNumericAddress says true for it:
 * the Aliyun OSS SDK then takes a named endpoint for an IP one and sends a null Host header
 * (NullPointerException in OkHttp). Listed in robolectric.properties:
 * shadows=com.obrora.hostshadows.ShadowNumericInetAddressUtils
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class ShadowNumericInetAddressUtils {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (address == null || !isNumericLiteral(address)) {
            return null;
        }
        try {
            // a literal: no name lookup happens
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    static boolean isNumericLiteral(String s) {
        if (s.isEmpty()) {
            return false;
        }
        if (s.indexOf(':') >= 0) {
            // IPv6 literal (brackets are not part of a numeric address)
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                boolean ok = Character.digit(c, 16) >= 0 || c == ':' || c == '.' || c == '%';
                if (!ok) {
                    return false;
                }
            }
            return true;
        }
        String[] parts = s.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String p : parts) {
            if (p.isEmpty() || p.length() > 3) {
                return false;
            }
            for (int i = 0; i < p.length(); i++) {
                if (!Character.isDigit(p.charAt(i))) {
                    return false;
                }
            }
            if (Integer.parseInt(p) > 255) {
                return false;
            }
        }
        return true;
    }
}

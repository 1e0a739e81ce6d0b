package com.obrora.escore.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * Checks that the installed package is signed with the release certificate: the SHA-1 fingerprint
 * of each signing certificate (upper-case hex, colon separated, as keytool prints it) is compared
 * with RELEASE_CERT_SHA1. An unsigned package, a read failure or any other certificate is a
 * mismatch.
 */
public class SignCheck {
    /**
     * SHA-1 fingerprint of the release signing certificate; set it to the real one when releasing.
     * While it is the placeholder no package matches.
     */
    public static final String RELEASE_CERT_SHA1 = "YOUR_RELEASE_CERT_SHA1_HERE";

    private final Context context;
    private final String expectedSha1;

    public SignCheck(Context context) {
        this(context, RELEASE_CERT_SHA1);
    }

    public SignCheck(Context context, String expectedSha1) {
        this.context = context;
        this.expectedSha1 = expectedSha1;
    }

    /**
     * True only when one of the package's signing certificates has the expected fingerprint.
     */
    public boolean check() {
        if (context == null || expectedSha1 == null) {
            return false;
        }
        Signature[] signatures = getSignatures();
        if (signatures == null) {
            return false;
        }
        String expected = expectedSha1.trim().toUpperCase(Locale.US);
        for (Signature signature : signatures) {
            if (signature == null) {
                continue;
            }
            String sha1 = getFingerprint(signature.toByteArray(), "SHA1");
            if (sha1 != null && sha1.equals(expected)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The SHA-1 fingerprint of the first signing certificate, or null when it cannot be read.
     */
    public String getCertificateSha1() {
        Signature[] signatures = getSignatures();
        if (signatures == null || signatures.length == 0 || signatures[0] == null) {
            return null;
        }
        return getFingerprint(signatures[0].toByteArray(), "SHA1");
    }

    @SuppressWarnings("deprecation")
    private Signature[] getSignatures() {
        try {
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getPackageName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info.signingInfo;
                if (signingInfo == null) {
                    return null;
                }
                return signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners()
                        : signingInfo.getSigningCertificateHistory();
            }
            PackageInfo info = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            return info.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    static String getFingerprint(byte[] cert, String algorithm) {
        if (cert == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = digest.digest(cert);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                String hex = Integer.toHexString(bytes[i] & 0xFF).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Encrypts and decrypts files and streams with AES in CFB mode. The encrypted layout is a 16-byte
 * IV followed by ciphertext: encryptFile writes the IV first, and decryptedStream reads the first
 * 16 bytes back as the IV before streaming the rest through a CipherInputStream. The file-based
 * decrypt methods only open files and delegate to decryptedStream. Every public method reports
 * failure by returning false, not by throwing.
 */
package com.obrora.pscannerlib.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileEncryptor {
    static String TAG = FileEncryptor.class.getName();
    private static SecretKeySpec createKey(String key) {
        if (null == key) {
            key = "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(key);
        while (sb.length() < 32) {
            sb.append(" ");
        }
        key = sb.substring(0,32);
        byte[] data = null;
        try {
            data = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SecretKeySpec ks = new SecretKeySpec(data, "AES");
        return ks;
    }

    /**
     * The AES key is the key string's bytes in the default charset, so it must encode to 16, 24 or
     * 32 bytes. Any other length makes cipher.init throw, and the method then returns false.
     */
    public static boolean encryptFile(String srcFileName, String dstFileName, String key) {
        try {
            FileInputStream in = new FileInputStream(srcFileName);
            FileOutputStream out = new FileOutputStream(dstFileName);

            SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec(key.getBytes(), "AES");
            // The IV comes from java.util.Random seeded with the current time. It is written
            // unencrypted ahead of the ciphertext so decryption can read it back.
            byte[] IV = new byte[16];
            Random rand = new Random(System.currentTimeMillis());
            rand.nextBytes(IV);
            IvParameterSpec ivSpec = new javax.crypto.spec.IvParameterSpec(IV);
            out.write(IV);

            Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            CipherInputStream cin = new CipherInputStream(in, cipher);
            byte[] buf = new byte[1024];
            int read = 0;
            // Copies through the cipher stream in 1024-byte chunks; read returns -1 only after the
            // final block has been produced.
            while ((read = cin.read(buf)) != -1) {
                out.write(buf, 0, read);
            }
            cin.close();
            out.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Creates or truncates destFileName before decrypting, so if decryption fails, a partial or
     * empty file can remain there.
     */
    public static boolean decryptedFile(String srcFileName, String destFileName, String key) {
        try {
            FileOutputStream foutput = new FileOutputStream(destFileName);
            boolean decrypted = decryptedFile(srcFileName, key, foutput);
            foutput.close();
            return decrypted;
        } catch (Exception e) {
            PSLog.e(TAG,e.getMessage());
            return false;
        }
    }

    /**
     * The key-length rule of encryptFile applies here too, and the stream must begin with the
     * 16-byte IV that encryptFile writes. foutput is written but never closed here; closing it is
     * left to the caller.
     */
    public static boolean decryptedStream(InputStream inputStream, OutputStream foutput, String key) {
        try {
            SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec(key.getBytes(), "AES");
            byte[] IV = new byte[16];
            inputStream.read(IV);
            IvParameterSpec ivSpec = new javax.crypto.spec.IvParameterSpec(IV);

            Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            CipherInputStream cin = new CipherInputStream(inputStream, cipher);
            byte[] buf = new byte[1024];
            int read = 0;
            while ((read = cin.read(buf)) != -1) {
                foutput.write(buf, 0, read);
            }
            // Closing the cipher stream also closes inputStream.
            cin.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Opens srcFileName, delegates to decryptedStream and closes only the input; foutput stays
     * open for the caller.
     */
    public static boolean decryptedFile(String srcFileName, String key, OutputStream foutput) {
        try {
            FileInputStream finput = new FileInputStream(srcFileName);
            boolean decrypted = decryptedStream(finput, foutput, key);
            finput.close();
            return decrypted;
         }catch (Exception e) {
            return false;
        }
    }
}

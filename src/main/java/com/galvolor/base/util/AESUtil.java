/*
 * AES/CBC string encryption whose Base64 output decrypt reverses when given the same key string.
 * encrypt first pads the text with newlines to a multiple of 16 characters, and decrypt trims them
 * off again. Both methods catch every exception and return null. That includes keys shorter than
 * 16 bytes, which the IV spec rejects, and key lengths other than the 16, 24 or 32 bytes AES
 * accepts.
 */
package com.galvolor.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES对称加密
 */
public class AESUtil {

    /**
     * 指定加密算法为AES/CBC/PKCS5Padding
     * AES模式 需要一个向量iv，可增加加密算法的强度。保证加密算法和解密算法都一样
     * PKCS5Padding填充模式
     */
    public static String encrypt(String data, String key) {
        try {
            // Null data stays null here and then fails at getBytes below, which is caught and
            // returned as null.
            data = fullStrTo16(data);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");//算法/模式/padding
            byte[] raw = key.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
            //使用key的字节前16位来生成向量iv
            IvParameterSpec iv = new IvParameterSpec(raw, 0, 16);

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));

            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密
     */
    public static String decrypt(String data, String key) {
        try {
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            IvParameterSpec iv = new IvParameterSpec(raw, 0, 16);
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv);
            byte[] encrypted1 = Base64.decode(data, Base64.NO_WRAP);
            byte[] ori = cipher.doFinal(encrypted1);

            // trim strips the newline padding, but it also strips any leading or trailing
            // whitespace of the original text.
            return new String(ori, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 如果需要加密的源字符串不为16的倍数，就把源字符串每16位一组，不足以16倍数的用"\n"填充
     */
    private static String fullStrTo16(String data) {
        if (data == null) {
            return null;
        }
        int len = data.length();
        StringBuilder buffer = new StringBuilder(data);
        // Example: 20 characters get 12 newlines to reach 32, 16 characters are left as is, and an
        // empty string stays empty.
        while (len % 16 != 0) {
            buffer.append("\n");
            len = buffer.length();
        }
        return buffer.toString();
    }

}

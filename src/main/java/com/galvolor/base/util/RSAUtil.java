/*
 * Single-block RSA with PKCS#1 v1.5 padding for either key type: publicEncrypt pairs with
 * privateDecrypt, and privateEncrypt with publicDecrypt. Keys arrive as Base64 strings, ciphertext
 * is Base64 without line breaks, and plaintext is UTF-8. The String and byte-array overloads all
 * funnel into the private encrypt and decrypt. Those rebuild the key and the Cipher on every call,
 * and return null on null or empty input or on any exception.
 */
package com.galvolor.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA非对称加密
 * 注意：数据要加密一次，一次太长，要分段加密(也就是每次加密的byte数不能超过密钥的长度值减去11，否则抛出异常)
 */
public class RSAUtil {

    /**
     * doFinal handles a single RSA block, so plaintext is limited to the key size in bytes minus
     * 11, e.g. 256 − 11 = 245 bytes for a 2048-bit key; longer input throws inside encrypt and
     * comes back as null.
     */
    private final static String TRANSFORMATION = "RSA/ECB/PKCS1Padding"; //加密填充方式

    /**
     * 公钥加密
     *
     * @param content   需要加密的字符串
     * @param publicKey 公钥
     * @return 加密后的字符串，使用Base64编码
     */
    public static String publicEncrypt(String content, String publicKey) {
        // A null string gives null, and an empty string becomes a zero-length array that encrypt
        // also turns into null.
        return content == null ? null : publicEncrypt(content.getBytes(StandardCharsets.UTF_8), publicKey);
    }

    /**
     * 公钥加密
     *
     * @param data      需要加密的字节数组
     * @param publicKey 公钥
     * @return 加密后的字符串，使用Base64编码
     */
    public static String publicEncrypt(byte[] data, String publicKey) {
        return encrypt(true, publicKey, data);
    }

    /**
     * 私钥加密
     *
     * @param content    需要加密的字符串
     * @param privateKey 私钥
     * @return 加密后的字符串，使用Base64编码
     */
    public static String privateEncrypt(String content, String privateKey) {
        return content == null ? null : privateEncrypt(content.getBytes(StandardCharsets.UTF_8), privateKey);
    }

    /**
     * 私钥加密
     *
     * @param data       需要加密的字节数组
     * @param privateKey 私钥
     * @return 加密后的字符串，使用Base64编码
     */
    public static String privateEncrypt(byte[] data, String privateKey) {
        return encrypt(false, privateKey, data);
    }

    /**
     * 加密
     *
     * @param isPublicKey     是否为公钥
     * @param key             密钥
     * @param data            需要加密的字符串对应的字节数组
     * @return 加密后的字符串，使用Base64编码
     */
    private static String encrypt(boolean isPublicKey, String key, byte[] data) {
        // Checked before the try, so empty input never reaches the key factory.
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            //Base64解码获得原始的公钥或私钥
            byte[] bytes = Base64.decode(key, Base64.NO_WRAP);
            //公钥按X.509标准、私钥按PKCS8标准生成密钥对象
            Key realKey;
            if (isPublicKey) {
                realKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
            } else {
                realKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes));
            }
            //加密数据
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, realKey);
            byte[] bytes1 = cipher.doFinal(data);
            // NO_WRAP keeps the output on one line, matching the NO_WRAP decode used by the
            // decrypt overloads.
            return Base64.encodeToString(bytes1, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RSA公钥解密
     *
     * @param data      已加密好的字符串，使用Base64编码
     * @param publicKey 公钥
     * @return 解密后的字符串
     */
    public static String publicDecrypt(String data, String publicKey) {
        // The Base64 decode runs here, outside decrypt's try block, so malformed Base64 throws
        // IllegalArgumentException to the caller instead of returning null;
        // DecryptEncryptUtil.decrypt passes that through too.
        return data == null ? null : publicDecrypt(Base64.decode(data, Base64.NO_WRAP), publicKey);
    }

    /**
     * RSA公钥解密
     *
     * @param data      已加密好的字节数组
     * @param publicKey 公钥
     * @return 解密后的字符串
     */
    public static String publicDecrypt(byte[] data, String publicKey) {
        return decrypt(true, publicKey, data);
    }

    /**
     * RSA私钥解密
     *
     * @param data      已加密好的字符串，使用Base64编码
     * @param privateKey 私钥
     * @return 解密后的字符串
     */
    public static String privateDecrypt(String data, String privateKey) {
        // A null string gives null, and an empty string decodes to zero bytes, which decrypt turns
        // into null.
        return data == null ? null : privateDecrypt(Base64.decode(data, Base64.NO_WRAP), privateKey);
    }

    /**
     * RSA私钥解密
     *
     * @param data      已加密好的字节数组
     * @param privateKey 私钥
     * @return 解密后的字符串
     */
    public static String privateDecrypt(byte[] data, String privateKey) {
        return decrypt(false, privateKey, data);
    }

    /**
     * 解密
     *
     * @param isPublicKey 是否为公钥
     * @param key         密钥
     * @param data        需要解密的字符串对应的字节数组
     * @return 解密后的字符串
     */
    private static String decrypt(boolean isPublicKey, String key, byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            //Base64解码获得原始的公钥或私钥
            byte[] bytes = Base64.decode(key, Base64.NO_WRAP);
            //公钥按X.509标准、私钥按PKCS8标准生成密钥对象
            Key realKey;
            if (isPublicKey) {
                realKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
            } else {
                realKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes));
            }
            //解密数据
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // In decrypt mode a public key reverses privateEncrypt output, which is how
            // DecryptEncryptUtil recovers the AES key.
            cipher.init(Cipher.DECRYPT_MODE, realKey);
            byte[] bytes1 = cipher.doFinal(data);
            // Read as UTF-8 to match the encoding used by the String overloads of publicEncrypt
            // and privateEncrypt.
            return new String(bytes1, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

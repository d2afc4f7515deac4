/*
 * Combines RSAUtil and AESUtil into an envelope. An object is serialized to JSON with Gson and
 * encrypted with an AES key made for each call; that key is then RSA-encrypted with a public key,
 * and both Base64 strings travel in BaseEncryptData. decrypt runs the steps in reverse, recovering
 * the AES key with the public key before decrypting and parsing the data. Every failed step
 * returns null, so callers cannot tell which step failed.
 */
package com.galvolor.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galvolor.base.model.BaseEncryptData;

/**
 * 加密和解密
 */
public class DecryptEncryptUtil {

    /**
     * Gson instances are thread-safe, so one shared instance serves all calls.
     */
    private static final Gson gson = new Gson();

    /**
     * 解密
     *
     * @param publicKey         公钥
     * @param baseEncryptData   此数据根据服务器返回的json数据进行解析
     * @param clz               解密后的数据要解析成的class
     */
    public static <T> T decrypt(String publicKey, BaseEncryptData baseEncryptData, Class<T> clz) {
        // A missing envelope, key or data returns null before any crypto work runs.
        if (baseEncryptData == null) {
            return null;
        }
        if (TextUtils.isEmpty(baseEncryptData.getKey())) {
            return null;
        }
        if (TextUtils.isEmpty(baseEncryptData.getData())) {
            return null;
        }
        //获得解密后的AES密钥
        String aesKey = RSAUtil.publicDecrypt(baseEncryptData.getKey(), publicKey);
        if (TextUtils.isEmpty(aesKey)) {
            return null;
        }
        //根据AES密钥解密数据
        String resultData = AESUtil.decrypt(baseEncryptData.getData(), aesKey);
        if (TextUtils.isEmpty(resultData)) {
            return null;
        }
        // Catching Throwable turns JSON syntax errors and type mismatches into null.
        try {
            return gson.fromJson(resultData, clz);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加密
     *
     * @param publicKey 加密所需的公钥，服务端用其对应的私钥来解密
     * @param object    需要加密的对象
     */
    public static <T> BaseEncryptData encrypt(String publicKey, T object) {
        if (object == null) {
            return null;
        }
        //使用随机产生的AES密钥来加密数据
        String aesKey = UUIDUtil.uuid(16);
        String jsonStr = gson.toJson(object);
        // The data is encrypted before the key, so an AES failure returns null without doing the
        // RSA step.
        String data = AESUtil.encrypt(jsonStr, aesKey);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        //使用RSA公钥加密AES密钥
        String key = RSAUtil.publicEncrypt(aesKey, publicKey);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        BaseEncryptData baseEncryptData = new BaseEncryptData();
        baseEncryptData.setKey(key);
        baseEncryptData.setData(data);
        return baseEncryptData;
    }

}

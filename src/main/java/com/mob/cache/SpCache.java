/*
 * Keeps small int and string settings in a lazily opened shared-preferences store named
 * "mini_commons", encrypting non-empty strings on write and decrypting them on read. Every public
 * method is synchronized on the class and first calls ensurePrefs, so the helper is created once,
 * on first use. Strings are AES-encrypted with a key made from the MD5 of the device model, then
 * Base64-encoded; getString reverses those steps.
 */
package com.mob.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.mob.MobSDK;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.SharePrefrenceHelper;

public class SpCache {
	private static SharePrefrenceHelper prefs;

	/**
	 * Must run before any prefs access; after the first call the null check skips creation.
	 */
	private synchronized static void ensurePrefs() {
		if (prefs == null) {
			prefs = new SharePrefrenceHelper(MobSDK.getContext());
			prefs.open("mini_commons", 1);
		}

	}

	public synchronized static void putInt(String key, int value) {
		ensurePrefs();
		prefs.putInt(key, value);
	}

	public synchronized static int getInt(String key, int defaultValue) {
		ensurePrefs();
		if (!TextUtils.isEmpty(key)) {
			return prefs.getInt(key, defaultValue);
		}
		return defaultValue;
	}

	public synchronized static void putString(String key, String value) {
		ensurePrefs();
		String s = value;
		// If encryption throws, the plain value is stored unchanged; a null or empty value is
		// stored as is.
		try {
			if (!TextUtils.isEmpty(s)) {
				String secret = deviceKey();
				byte[] encode = Data.AES128Encode(secret, s);
				s = Base64.encodeToString(encode, 0).trim();
			}
		} catch (Throwable t) {
		}

		prefs.putString(key, s);
	}


	public synchronized static String getString(String key, String defaultValue) {
		ensurePrefs();
		// An empty key returns defaultValue without reading the store; otherwise the stored text
		// is Base64-decoded and AES-decrypted, and if any step throws, null is returned.
		String value = key;
		if (!TextUtils.isEmpty(value)) {
			value = null;
			try {
				value = prefs.getString(key, defaultValue);
				byte[] decode = Base64.decode(value, 0);
				String secret = deviceKey();
				byte[] data = decode;
				value = Data.AES128Decode(secret, data).trim();
			} catch (Throwable t) {
			}
			return value;
		}
		value = defaultValue;
		return value;
	}

	/**
	 * The same model string gives the same key on each call, so values written by putString can be
	 * read back by getString.
	 */
	private static String deviceKey() {
		Context context = MobSDK.getContext();
		DeviceHelper helper = DeviceHelper.getInstance(context);

		String model = helper.getModel();
		String hash = Data.MD5(model);

		return hash;
	}
}

/*
 * Reads an advertising identifier from a vendor identity service: buildIntent names the service
 * component and action, and parseOaid asks the binder it is given for the "OUID" id. fetchId fills
 * in the caller's package name and the SHA-1 of its first signing certificate, caching both in
 * fields. It then passes them, with the interface descriptor and transaction code 1, to the
 * inherited queryService.
 */
package com.mob.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * oppo
 */
public class HeytapOaidReader extends OaidReader {

	/**
	 * Lowercase hex SHA-1 of the app's first signing certificate; stays empty if the lookup fails,
	 * so the next call tries again.
	 */
	private String signatureHash;

	public HeytapOaidReader(Context context) {
		super(context);
	}

	@Override
	protected Intent buildIntent() {

		Intent intent = new Intent();
		ComponentName name = new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService");
		intent.setComponent(name);
		intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
		return intent;
	}

	@Override
	public OaidResult parseOaid(IBinder iBinder) {
		OaidResult result = new OaidResult();
		String idType = "OUID";
		result.oaid = fetchId(iBinder, idType);
		return result;
	}

	private final String fetchId(IBinder iBinder, String key) {
		if (TextUtils.isEmpty(packageName)) {
			packageName = context.getPackageName();
		}
		if (TextUtils.isEmpty(signatureHash)) {
			try {
				PackageManager pm = context.getPackageManager();
				int flag = PackageManager.GET_SIGNATURES;
				PackageInfo info = pm.getPackageInfo(packageName, flag);
				if (info.signatures != null && info.signatures.length > 0) {
					Signature signature = info.signatures[0];
					byte[] cert = signature.toByteArray();
					MessageDigest sha1 = MessageDigest.getInstance("SHA1");
					if (sha1 != null) {
						byte[] digest = sha1.digest(cert);
						StringBuilder sb = new StringBuilder(digest.length * 2);
						for (byte b : digest) {
							int i = b & 0xFF;
							// OR-ing with 0x100 forces three hex digits so a leading zero
							// survives: byte 0x0A gives 0x10A, "10a", then "0a"; byte -1 gives
							// 0x1FF, then "ff". A 20-byte digest yields 40 characters.
							sb.append(Integer.toHexString(i | 0x100).substring(1, 3));
						}
						signatureHash = sb.toString();
					}
				}
			} catch (Throwable t) {
			}
		}

		String hash = signatureHash;
		String idType = key;
		return queryService(idType,iBinder,"com.heytap.openid.IOpenID",1,packageName,hash, idType);
	}


}

/*
 * Reads the advertising identifier from a vendor content provider by invoking its "getOAID" call
 * method. callBundle picks the API by SDK level, isSuccess accepts only a bundle whose "code" is
 * 0, and queryString then takes its "id" entry. Any failure yields a null oaid.
 */
package com.mob.deviceid;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * 努比亚
 */
public class NubiaOaidReader extends OaidReader{


	private Uri providerUri = Uri.parse("content://cn.nubia.identity/identity");

	public NubiaOaidReader(Context context) {
		super(context);
	}

	@Override
	protected OaidResult getOaid() {
		OaidResult result = new OaidResult();
		String method = "getOAID";
		result.oaid = queryString(method,null);
		return result;
	}

	/**
	 * Returns "id" when the bundle reports code 0, otherwise null.
	 */
	private String queryString(String method, String arg) {
		Bundle bundle = callBundle(method,arg);
		String s = null;
		if (isSuccess(bundle)) {
			s = bundle.getString("id");
		}
		return s;
	}


	private Bundle callBundle(String method, String arg) {
		Bundle bundle = null;
		try {
			int build = Build.VERSION.SDK_INT;
			// From API 17 an unstable provider client is used, closed on API 24 and up and
			// released on older levels. Levels 11 to 16 call through ContentResolver directly, and
			// below 11 the bundle stays null.
			if (build >= 17) {// 4.2
				ContentResolver resolver = context.getContentResolver();
				Uri uri = providerUri;
				ContentProviderClient providerClient = resolver.acquireUnstableContentProviderClient(uri);
				bundle = providerClient.call(method, arg, null);
				if (providerClient != null) {
					if (build >= 24 /*N*/) {
						providerClient.close();
					} else {
						providerClient.release();
					}
				}
			} else if (build >= 11 /*3.0*/) {
				bundle = context.getContentResolver().call(providerUri, method, arg, null);
			}
		} catch (Throwable t) {
		}

		return bundle;
	}

	private boolean isSuccess(Bundle bundle) {
		boolean result = false;
		try {
			// A missing "code" defaults to -1, so it counts as failure.
			result = bundle != null  &&  bundle.getInt("code", -1) == 0;
		} catch (Throwable t) {
		}

		return result;
	}
}

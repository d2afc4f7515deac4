/*
 * Reads the identifier from a vendor device-id service: buildIntent names its component, and
 * parseOaid hands the received binder, interface descriptor and transaction code 1 to the
 * inherited queryService under the name "oaid".
 */
package com.mob.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

public class SamsungOaidReader extends OaidReader {

	public SamsungOaidReader(Context context) {
		super(context);
	}

	@Override
	protected Intent buildIntent() {
		Intent intent = new Intent();
		intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
		return intent;
	}

	@Override
	protected OaidResult parseOaid(IBinder iBinder) {
		if (iBinder != null){
			try {
				iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
			}catch (Throwable t){
			}
		}
		OaidResult result = new OaidResult();
		// Fills the package name from the context only if it is still empty and a context exists.
		if (TextUtils.isEmpty(packageName) && context != null) {
			packageName = context.getPackageName();
		}
		String name = "oaid";
		String key = "com.samsung.android.deviceidservice.IDeviceIdService";
		result.oaid = queryService(name, iBinder, key, 1);
		return result;
	}
}

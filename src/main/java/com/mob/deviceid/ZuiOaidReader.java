/*
 * Reads the identifier from a vendor device-id service: buildIntent names its component, parseOaid
 * queries the binder with the "oaid" key, interface descriptor and transaction code 1 through the
 * inherited queryService, and getTimeout replaces the base wait with 3000.
 */
package com.mob.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class ZuiOaidReader extends OaidReader {

	public ZuiOaidReader(Context context) {
		super(context);
	}

	@Override
	protected Intent buildIntent() {
		Intent intent = new Intent();
		intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
		return intent;
	}

	@Override
	public OaidResult parseOaid(IBinder iBinder) {
		OaidResult result = new OaidResult();
		String key = "oaid";
		String descriptor = "com.zui.deviceidservice.IDeviceidInterface";
		int code = 1;
		result.oaid = queryService(key, iBinder, descriptor, code);
		return result;
	}

	@Override
	protected long getTimeout() {
		return 3 * 1000L;
	}
}

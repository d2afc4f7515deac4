/*
 * Gets the identifier by reflection from a platform class, creating it with its no-argument
 * constructor and calling its getOAID(Context) method. Any failure to load the class, construct it
 * or find the method leaves oaid null.
 */
package com.mob.deviceid;

import android.content.Context;

import java.lang.reflect.Method;

public class ReflectOaidReader extends OaidReader {
	public ReflectOaidReader(Context context) {
		super(context);
	}

	@Override
	protected OaidResult getOaid() {
		Class<?> clz = null;
		Object object = null;
		try {
			Class<?> providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
			clz = providerClass;
			object = providerClass.newInstance();
		} catch (Throwable t) {
		}

		Method method = null;
		if (clz != null && object != null) {
			try {
				Class<?> target = clz;
				method = target.getMethod("getOAID", Context.class);
			} catch (Throwable t) {
			}
		}
		OaidResult result = new OaidResult();
		Object instance = object;
		Method getter = method;
		result.oaid = invokeOaid(context, instance, getter);
		return result;
	}

	private String invokeOaid(Context context, Object object, Method method) {
		String oaid = null;
		if (object != null && method != null) {
			try {
				Context argument = context;
				// A non-String result throws ClassCastException in the cast below, which the catch
				// turns into null.
				Object invoke = method.invoke(object, argument);
				if (invoke != null) {
					return (String)invoke;
				}
			} catch (Throwable t) {
			}
		}
		return oaid;
	}
}

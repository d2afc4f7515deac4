/*
 * Returns one fixed OAID for any context, so a test can compare getOaid's result with the OAID
 * constant.
 */
package com.android.id.impl;

import android.content.Context;

/** Test double of the system OAID provider that ReflectOaidReader looks up by name. */
public class IdProviderImpl {
    public static final String OAID = "1f0e3dad-9990-4345-b743-a2b1c0ffee00";

    public String getOAID(Context context) {
        return OAID;
    }
}

// Stand-in for the CSJ (Pangle, com.bytedance.sdk.openadsdk) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.bytedance.sdk.openadsdk;

/** Lets the host app say which device data the SDK may read. */
public abstract class TTCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }
}

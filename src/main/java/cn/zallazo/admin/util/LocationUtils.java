/*
 * Singleton caching one latitude and longitude pair. getLocation fills it lazily from the system's
 * last known location only while all three flags allow it; setLocation overrides it.
 * notAllowLoadLocation clears it and blocks later lookups, though a later setLocation can still
 * set a pair. The fields are volatile, so writes from one thread are seen by others.
 */
package cn.zallazo.admin.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device position sent with ad requests: set by the host, or the system's last known one when
 * the host allows locating (and the app holds a location permission).
 */
public class LocationUtils {
    private static final LocationUtils sInstance = new LocationUtils();
    private volatile float[] mLocation;
    private volatile boolean mAllowed = true;
    private volatile boolean mInitLoad = true;
    private volatile boolean mAdLoad = true;

    public static LocationUtils getInstance() {
        return sInstance;
    }

    /** {latitude, longitude}, or null when unknown. */
    public float[] getLocation(Context context) {
        // Once cached, a value is returned even if a flag is turned off later; only
        // notAllowLoadLocation clears it. A failed lookup leaves null, so the next call tries
        // again.
        if (mLocation == null && mAllowed && mInitLoad && mAdLoad && context != null) {
            mLocation = lastKnown(context);
        }
        return mLocation;
    }

    public void setLocation(float lat, float lon) {
        // Replaces any cached pair regardless of the flags.
        mLocation = new float[]{lat, lon};
    }

    public void setIsInitLoadLocation(boolean initLoad) {
        mInitLoad = initLoad;
    }

    public void setIsAdLoadLocation(boolean adLoad) {
        mAdLoad = adLoad;
    }

    public void notAllowLoadLocation() {
        mAllowed = false;
        mLocation = null;
    }

    @SuppressLint("MissingPermission")
    private static float[] lastKnown(Context context) {
        // Either coarse or fine permission is enough; with neither, no lookup is made.
        if (!PermissionUtil.check(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && !PermissionUtil.check(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are tried, in the manager's order; the first non-null fix
            // wins, narrowed from double to float.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new float[]{(float) location.getLatitude(), (float) location.getLongitude()};
                }
            }
        } catch (Throwable e) {
            // Any failure, a SecurityException for example, is logged and yields null.
            ALog.e("LocationUtils", String.valueOf(e.getMessage()));
        }
        return null;
    }
}

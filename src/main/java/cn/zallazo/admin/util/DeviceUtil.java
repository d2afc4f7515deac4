/*
 * Collects device and system identifiers for the ad SDK. Each method swallows its own exceptions
 * and returns null, "" or 0 on failure. The android id, user agent, mcid, operator and ssid are
 * cached in static fields once a read succeeds, so later calls skip the system queries. When AdSdk
 * supplies a DeviceParamsController that reports phone state cannot be used, the android id, IMEI
 * and IMSI come from that controller. getMcid falls back from OAID to a file on external storage,
 * guarded by sRwLock, and then to the android id, hashing through MD5Util.
 */
package cn.zallazo.admin.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.listener.DeviceParamsController;
import cn.zallazo.admin.base.NativeHelper;

import java.io.File;
import java.net.URLDecoder;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 *
 * Description :获取设备信息和系统信息的工具类
 */

public class DeviceUtil {

    private static final String USER_AGENT = "user_agent";
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    /**
     * 0 means unresolved or no ready SIM; only a positive code is reused as a cache hit.
     */
    private static int mOprator;

    /**
     * An empty value means unresolved. Empty results count as misses, so the ssid is queried again
     * on the next call.
     */
    private static String mSsid = "";

    private static String mAndroidId = "";

    private static String defaultUAStr = "";

    /**
     * Lookup order: the cached value, then the controller's value when phone state is disallowed,
     * then Settings.Secure.
     */
    public static String getAndroidId(Context context) {
        try{
            if (!TextUtils.isEmpty(mAndroidId)) {
                return mAndroidId;
            }
            DeviceParamsController deviceParamsController = AdSdk.getInstance().getDeviceController();
            // The controller is consulted only when isCanUsePhoneState is false. An empty
            // controller value falls through to the system lookup.
            if (deviceParamsController != null && !deviceParamsController.isCanUsePhoneState()) {
                String deviceId = deviceParamsController.getAndroidId();
                if (!TextUtils.isEmpty(deviceId)) {
                    mAndroidId = deviceId;
                    return mAndroidId;
                }
            }

            // Cached even when null; a null counts as empty, so the next call retries.
            return mAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        }catch (Throwable e){

        }
        // Reached only when an exception was thrown above.
        return null;
    }

    /**
     * Returns seconds since boot, including deep sleep. Example: 125400 ms gives 125.
     */
    public static long getBootTime() {
        long millis = 0L;
        try{
            millis = SystemClock.elapsedRealtime();
            return millis / 1000;
        }catch (Throwable e){

        }
        return 0;
    }


    /**
     * Cached after the first non-empty read. Below API 19 a temporary WebView supplies the string;
     * from API 19 on, WebSettings.getDefaultUserAgent does.
     */
    public static String getDefaultUAString(Context context) {

        try{
            if (TextUtils.isEmpty(defaultUAStr)) {
                String userAgent;
                if (Build.VERSION.SDK_INT < 19) {
                    WebView wv = new WebView(context);
                    userAgent = wv.getSettings().getUserAgentString();
                    wv.destroy();
                } else {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                }
                defaultUAStr = userAgent;
                // The app's package name is stripped out. replaceAll treats it as a regex, so each
                // '.' in it matches any character.
                if (!TextUtils.isEmpty(userAgent)) {
                    String packageName = PackageUtil.getPackageName(context);
                    if (!TextUtils.isEmpty(packageName) && userAgent.contains(packageName)) {
                        defaultUAStr = userAgent.replaceAll(packageName, "");
                    }
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
            // Reset so that a later call tries again.
            defaultUAStr = "";
        }
        return defaultUAStr;
    }

    /**
     * On the controller path its value is returned as is, even null, and nothing is cached.
     */
    public static String getImei(Context context) {
        String imei = null;
        try{
            DeviceParamsController deviceParamsController = AdSdk.getInstance().getDeviceController();
            if (deviceParamsController != null && !deviceParamsController.isCanUsePhoneState()) {
                return deviceParamsController.getImei();
            }
            // From API 29 (Q) this returns null without querying the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //权限的问题,建议不要获取
                return null;
            }

            // Without READ_PHONE_STATE this returns null.
            if (!PermissionUtil.check(context, Manifest.permission.READ_PHONE_STATE)) {
                return imei;
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // getImei is tried on API 26 and above. getDeviceId is used when that result is
                // empty or the call threw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        imei = tm.getImei();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(imei)) {
                    try {
                        imei = tm.getDeviceId();
                    } catch (Throwable e2) {
                        e2.printStackTrace();
                    }
                }
            }

        }catch (Throwable e){
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * Returns "" without the permission or on any error; the controller path may return null.
     */
    public static String getImsi(Context context) {
        String imsi = "";
        try{
            DeviceParamsController deviceParamsController = AdSdk.getInstance().getDeviceController();
            if (deviceParamsController != null && !deviceParamsController.isCanUsePhoneState()) {
                return deviceParamsController.getImsi();
            }

            if (PermissionUtil.check(context, Manifest.permission.READ_PHONE_STATE)) {
                imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            }
        }catch (Throwable e){

        }
        return imsi;
    }

    /**
     * Cached derived id; once non-empty, it is returned without recomputation.
     */
    private static String sMcid = "";

    /**
     * Tries three sources in order: the OAID from AdSdk or else OAIDUtil, then readMcidFile, then
     * the android id. The OAID and the android id are hashed with MD5Util; the file's content is
     * returned as read.
     */
    public static String getMcid(Context context) {
        try{
            if (!TextUtils.isEmpty(sMcid)) {
                return sMcid;
            }

            String mcid = null;

            String oaId = AdSdk.getInstance().getOAID();
            if (TextUtils.isEmpty(oaId)) {
                oaId = OAIDUtil.getOaid(context);
            }
            if (!TextUtils.isEmpty(oaId)) {
                return sMcid = MD5Util.getMDStr(oaId);
            }
            // readMcidFile may itself create the file, writing a hashed android id or timestamp,
            // so this step usually yields a value.
            sMcid = readMcidFile();
            if (!TextUtils.isEmpty(sMcid)) {
                return sMcid;
            }

            mcid = getAndroidId(context);
            if (!TextUtils.isEmpty(mcid)) {
                return sMcid = MD5Util.getMDStr(mcid);
            }

        }catch (Throwable e){

        }
        // Returned when every source is empty or an exception occurred.
        return "";
    }



    /**
     * Maps the string from getSimOperator to a code: three fixed groups give 1, 2 or 3, and
     * anything else gives 255. The result is cached.
     */
    public static int getOperator() {
        String subscriberId;
        int operator = 0;
        try {
            if (mOprator > 0) {
                return mOprator;
            }

            TelephonyManager mTelephonyManager = (TelephonyManager) AdSdk.getInstance().getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            subscriberId = mTelephonyManager.getSimOperator();
            int simState = mTelephonyManager.getSimState();
            // A SIM that is not ready returns 0 without caching, so it is checked again on the
            // next call.
            if (simState != TelephonyManager.SIM_STATE_READY) {
                return 0;
            }
            // Example: "46002" gives 1, "46011" gives 2, "46009" gives 3, and "" gives 255.
            if ("46000".equals(subscriberId) || "46002".equals(subscriberId) || "46004".equals(subscriberId) || "46007".equals(subscriberId)) {
                operator = 1;
            } else if ("46003".equals(subscriberId) || "46005".equals(subscriberId) || "46011".equals(subscriberId)) {
                operator = 2;
            } else if ("46001".equals(subscriberId) || "46006".equals(subscriberId) || "46009".equals(subscriberId)) {
                operator = 3;
            } else {
                operator = 255;
            }

            mOprator = operator;
        }catch (Throwable e){

        }
       // After an exception this returns the cached code, which is 0 if none was ever stored.
       return mOprator;
    }


    public static long getOsUpdateTime() {
        long osUpdateTime = 0L;

        try{
            // Build.TIME is in milliseconds; dividing by 1000 gives seconds.
            osUpdateTime = android.os.Build.TIME / 1000;
        }catch (Throwable e){

        }

        return osUpdateTime;
    }

    /**
     * 获取系统启动标记，小米和红米设备不读取
     */
    public static String getSysBootMark() {
        try {
            // Class.forName checks whether RcSdk is present; if it is not, the thrown exception
            // leads to "".
            Class.forName("cn.zallazo.admin.base.RcSdk");

            // Also returns "" on API 26 or lower and on Xiaomi or Redmi devices.
            if (Build.VERSION.SDK_INT > 26) {
                if (!DeviceUtil.isXiaomiOrRedmi()) {
                    return NativeHelper.getSysBootMark();
                }
            }
            return "";
        } catch (Throwable e) {
            return "";
        }

    }

    public static boolean isXiaomiOrRedmi() {
        // Case-insensitive substring match on brand or manufacturer. Example: a brand of "Redmi"
        // lowercases to "redmi" and matches.
        String brand = Build.BRAND.toLowerCase();
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        return brand.contains("xiaomi") || brand.contains("redmi") ||
                manufacturer.contains("xiaomi") || manufacturer.contains("redmi");
    }
    /**
     * 获取手机更新标记
     */
    public static String getUpdateMark() {
        try {
            // Same presence check as getSysBootMark, but with no API or brand filter.
            Class.forName("cn.zallazo.admin.base.RcSdk");

            return NativeHelper.getSysUpdateMark();
        } catch (Throwable e) {
            return "";
        }

    }
    public static String getSsid() {
        try{
            if (!TextUtils.isEmpty(mSsid)) {
                return mSsid;
            }
            Context context = AdSdk.getInstance().getContext();
            // On API 26 and above the active network's extra info is used. If there is no active
            // network, the resulting exception gives "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return mSsid = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getExtraInfo();
            }
            String ssid = "";
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                // Surrounding quotes are stripped, then the value is URL-decoded. Example:
                // "\"Home%20Net\"" becomes "Home Net".
                ssid = wifi.getConnectionInfo().getSSID().replaceAll("\"", "");
            }
            if (!TextUtils.isEmpty(ssid)) {
                return mSsid = URLDecoder.decode(ssid, "UTF-8");
            }
        }catch (Throwable e){

        }
        return "";
    }


    /**
     * Returns "" without READ_EXTERNAL_STORAGE or on API 29 and above. An existing file is read
     * under the read lock. Otherwise a new id is made from the android id, or the current time,
     * then hashed and written under the write lock.
     */
    private static String readMcidFile() {

        String mcid = "";
        try{
            if (ContextCompat.checkSelfPermission(AdSdk.getInstance().getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                return mcid;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return mcid;
            }

            File mCidFile = new File("/sdcard/Download/RCAD/mc_temp");
            if (mCidFile.exists()) {
                try {
                    sRwLock.readLock().lock();
                    mcid = FileInfoUtils.readFile(mCidFile);
                } finally {
                    sRwLock.readLock().unlock();
                }
            } else {
                mcid = getAndroidId(AdSdk.getInstance().getContext());

                if (TextUtils.isEmpty(mcid)) {
                    // The time fallback gives a different id each time the file has to be created.
                    mcid = "" + System.currentTimeMillis();
                }
                mcid = MD5Util.getMDStr(mcid);

                try {
                    // Parent directories are created before the write lock is taken.
                    if (!mCidFile.getParentFile().exists()) {
                        mCidFile.getParentFile().mkdirs();
                    }
                    sRwLock.writeLock().lock();

                    writeMcid(mCidFile, mcid);
                } finally {
                    sRwLock.writeLock().unlock();
                }
            }

        }catch (Throwable e){

        }
        return mcid;
    }

    /**
     * One static lock shared by every read and write of the mcid file in this process.
     */
    static ReentrantReadWriteLock sRwLock = new ReentrantReadWriteLock();
    private static void writeMcid(File mCidFile, String mcid) {
       // Write errors are swallowed, so readMcidFile still returns the generated id even if it was
       // not saved.
       try{
           FileInfoUtils.writeFile(mCidFile, mcid);

       }catch (Throwable e){

       }
    }

}

/*
 * Resolves the OAID in three steps: the host's value on AdSdk, then OaidReader.stored(), then a
 * live read. Off the main thread the live read runs inline and its result is returned. On the main
 * thread a background thread starts the read and null is returned, so callers must accept null and
 * ask again later. read is synchronized, so live reads never overlap.
 */
package cn.zallazo.admin.util;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.mob.deviceid.HeytapOaidReader;
import com.mob.deviceid.NubiaOaidReader;
import com.mob.deviceid.OaidReader;
import com.mob.deviceid.ReflectOaidReader;
import com.mob.deviceid.SamsungOaidReader;
import com.mob.deviceid.VivoOaidReader;
import com.mob.deviceid.ZuiOaidReader;

import cn.zallazo.admin.AdSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's OAID: the one the host set on AdSdk, else the one read before (kept by the
 * readers), else read now: the maker's reader first, then the system id provider. Vendor services
 * answer on the main thread, so there the read runs in the background and this returns what is
 * known.
 */
public class OAIDUtil {
    private static volatile boolean sReading;

    public static String getOaid(Context context) {
        String oaid = AdSdk.getInstance().getOAID();
        // A null context returns whatever AdSdk holds, even an empty value, without reading.
        if (!TextUtils.isEmpty(oaid) || context == null) {
            return oaid;
        }
        oaid = OaidReader.stored();
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        Context app = context.getApplicationContext();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return read(app);
        }
        // sReading stops a second background thread from starting while one is running; it clears
        // when that read ends.
        if (!sReading) {
            sReading = true;
            new Thread(() -> {
                read(app);
                sReading = false;
            }, "oaid").start();
        }
        return null;
    }

    private static synchronized String read(Context context) {
        // Readers are tried in order; the first non-empty id wins, and null means every reader
        // failed.
        for (OaidReader reader : readers(context)) {
            String oaid = reader.read();
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            }
        }
        return null;
    }

    private static List<OaidReader> readers(Context context) {
        List<OaidReader> readers = new ArrayList<>();
        // Manufacturer and brand are both searched, lowercased; at most one maker reader is added,
        // from the first matching branch, e.g. a brand of "OnePlus" selects the Heytap reader.
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) {
            readers.add(new HeytapOaidReader(context));
        } else if (maker.contains("vivo")) {
            readers.add(new VivoOaidReader(context));
        } else if (maker.contains("nubia")) {
            readers.add(new NubiaOaidReader(context));
        } else if (maker.contains("samsung")) {
            readers.add(new SamsungOaidReader(context));
        } else if (maker.contains("lenovo") || maker.contains("motorola") || maker.contains("zuk")) {
            readers.add(new ZuiOaidReader(context));
        }
        // The reflection reader is always added last, as the final fallback for every device.
        readers.add(new ReflectOaidReader(context));
        return readers;
    }
}

package com.mob.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;

import com.mob.cache.SpCache;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the OAID from one maker's id service. By default it binds the service of buildIntent()
 * and asks it in parseOaid(); readers over a content provider or reflection override getOaid().
 * A found id is kept in SpCache.
 */
public abstract class OaidReader {
    private static final String KEY_OAID = "oaid";
    protected final Context context;
    protected String packageName;

    public OaidReader(Context context) {
        this.context = context;
    }

    /** The id kept by an earlier read, or null. */
    public static String stored() {
        return SpCache.getString(KEY_OAID, null);
    }

    /** Reads the id and keeps it when found. */
    public String read() {
        String oaid = null;
        try {
            OaidResult result = getOaid();
            oaid = result == null ? null : result.oaid;
        } catch (Throwable t) {
        }
        storeOaid(oaid);
        return TextUtils.isEmpty(oaid) ? null : oaid;
    }

    protected void storeOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            SpCache.putString(KEY_OAID, oaid);
        }
    }

    protected Intent buildIntent() {
        return null;
    }

    protected OaidResult parseOaid(IBinder iBinder) {
        return null;
    }

    /** How long to wait for the service to connect, in ms. */
    protected long getTimeout() {
        return 1000L;
    }

    /** Binds buildIntent()'s service and parses its binder. Off the main thread only: it waits. */
    protected OaidResult getOaid() {
        Intent intent = buildIntent();
        if (intent == null || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) {
                    binders.offer(service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            IBinder binder = binders.poll(getTimeout(), TimeUnit.MILLISECONDS);
            return binder == null ? null : parseOaid(binder);
        } catch (Throwable t) {
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * One call to a binder service: the descriptor as interface token, then args as strings;
     * the answer is the string after the reply's exception header. name is the id asked for.
     */
    protected String queryService(String name, IBinder binder, String descriptor, int code, String... args) {
        if (binder == null) {
            return null;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (String arg : args) {
                data.writeString(arg);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Throwable t) {
            return null;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

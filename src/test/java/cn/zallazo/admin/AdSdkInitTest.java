/*
 * Checks that the ad SDK reports a failed init when nothing answers at its base URL, and that a
 * splash ad loaded afterwards fails with error code 100.
 */
package cn.zallazo.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import cn.zallazo.admin.ad.impl.SplashAd;
import cn.zallazo.admin.exception.AdError;

@RunWith(RobolectricTestRunner.class)
public class AdSdkInitTest {
    @Test
    public void initFailsWhenTheAdServerDoesNotAnswer_andAdsThenFailAtOnce() throws Exception {
        int port;
        // Binding port 0 on loopback picks a free port. Closing the socket at once leaves nothing
        // listening there, so the SDK's connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        AdSdk.getInstance().setBaseHttp("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port);
        AtomicReference<Boolean> result = new AtomicReference<>();
        AdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "app-1", result::set);
        // The init callback may arrive from another thread; waitFor pumps the main looper until a
        // result is set.
        AdTestSupport.waitFor(() -> result.get() != null);
        assertFalse(result.get());
        assertFalse(AdSdk.isInitSuccess());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAd splashAd = new SplashAd(activity, new FrameLayout(activity));
        splashAd.setAdId("splash-1");
        AtomicReference<AdError> error = new AtomicReference<>();
        splashAd.setAdListener(new RecordingSplashListener(error));
        splashAd.loadAd();
        // The error is read right after loadAd returns, so the failure must be reported during the
        // call.
        assertEquals(100, error.get().getErrorCode());
    }
}

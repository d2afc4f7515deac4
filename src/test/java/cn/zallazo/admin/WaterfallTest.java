/*
 * Robolectric tests that start AdSdk against a local AdTestSupport server, load splash and native
 * positions, and check how each load ends. They check the AdError given to the listener, the order
 * the networks were tried in, and the report requests that reach the server. The order comes from
 * the log lines that triedPositions collects. Each test relies on setUp having finished init and
 * cleared the shadow log, so only the test's own loads are seen.
 */
package cn.zallazo.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.ad.impl.NativeAd;
import cn.zallazo.admin.ad.impl.SplashAd;
import cn.zallazo.admin.ad.listener.NativeAdListener;
import cn.zallazo.admin.exception.AdError;

/** With the config an ad server gives, loads run down each position's waterfall of networks. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallTest {
    /**
     * splash-1 and native-1 each list a gdt position and then a csj one. splash-2 names only
     * platform xyz, which platformInfo does not list, and the last test expects that load to fail
     * for want of an adapter.
     */
    private static final String CONFIG = "{\"code\":0,\"data\":{"
            + "\"platformInfo\":[{\"platform\":\"gdt\",\"appid\":\"g1\"},{\"platform\":\"csj\",\"appid\":\"c1\"}],"
            + "\"posInfo\":["
            + "{\"posId\":\"splash-1\",\"posPlatform\":\"gdt\",\"thirdPosId\":\"gdt-splash\",\"appid\":\"g1\"},"
            + "{\"posId\":\"splash-1\",\"posPlatform\":\"csj\",\"thirdPosId\":\"csj-splash\",\"appid\":\"c1\"},"
            + "{\"posId\":\"native-1\",\"posPlatform\":\"gdt\",\"thirdPosId\":\"gdt-native\",\"appid\":\"g1\"},"
            + "{\"posId\":\"native-1\",\"posPlatform\":\"csj\",\"thirdPosId\":\"csj-native\",\"appid\":\"c1\"},"
            + "{\"posId\":\"splash-2\",\"posPlatform\":\"xyz\",\"thirdPosId\":\"xyz-splash\",\"appid\":\"x1\"}],"
            + "\"reportInfo\":[]}}";
    private AdTestSupport server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Each entry maps a request path to the body the server returns for it.
        Map<String, String> answers = new HashMap<>();
        answers.put("/sdk/domain", "{\"code\":0,\"data\":\"\"}");
        answers.put("/sdk/init", CONFIG);
        server = new AdTestSupport(answers);
        // This is set before init, so init and every later load send their requests to the local
        // server rather than a real one.
        AdSdk.getInstance().setBaseHttp(server.url());
        AdSdk.getInstance().setDebug(true);
        AtomicReference<Boolean> result = new AtomicReference<>();
        // init reports its outcome through a callback. The reference stays null until that call,
        // which is why waitFor polls for a non-null value.
        AdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "app-1", result::set);
        AdTestSupport.waitFor(() -> result.get() != null);
        assertTrue(result.get());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared after init so that triedPositions sees only the log lines from the test's own
        // load.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // Stops at once (delay 0) rather than waiting for open exchanges to finish.
        server.server.stop(0);
    }

    @Test
    public void splashTriesEveryNetworkInOrderThenFails() throws Exception {
        SplashAd splashAd = new SplashAd(activity, new FrameLayout(activity));
        splashAd.setAdId("splash-1");
        AtomicReference<AdError> error = new AtomicReference<>();
        splashAd.setAdListener(new RecordingSplashListener(error));
        splashAd.loadAd();
        AdTestSupport.waitFor(() -> error.get() != null);

        // Code 10 is the failure expected once every network in the waterfall has returned no ad.
        assertEquals(10, error.get().getErrorCode());
        assertEquals("all third ad no data", error.get().getErrorMsg());
        String tried = triedPositions();
        // If csj-splash was never logged, its indexOf is -1, so no gdt index can be below it and
        // the check fails. The collected log is printed as the failure message.
        assertTrue(tried, tried.indexOf("gdt-splash") >= 0 && tried.indexOf("gdt-splash") < tried.indexOf("csj-splash"));
    }

    @Test
    public void nativeLoadEndsInTheListenersFailure() throws Exception {
        NativeAd nativeAd = new NativeAd(activity);
        nativeAd.setAdId("native-1");
        AtomicReference<AdError> error = new AtomicReference<>();
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdReceive(List<NativeAdInfo> adInfoList) {
            }

            @Override
            public void onRenderFailed(NativeAdInfo adInfo, AdError adError) {
            }

            @Override
            public void onAdFailed(AdError adError) {
                error.set(adError);
            }

            @Override
            public void onAdExpose(NativeAdInfo adInfo) {
            }

            @Override
            public void onAdClick(NativeAdInfo adInfo) {
            }

            @Override
            public void onAdClose(NativeAdInfo adInfo) {
            }
        });
        nativeAd.loadAd();
        AdTestSupport.waitFor(() -> error.get() != null);

        assertEquals(10, error.get().getErrorCode());
        assertTrue(triedPositions().contains("csj-native"));
        // The /sdk/native/keen request may arrive after the failure callback, so it is polled
        // rather than checked once.
        AdTestSupport.waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("/sdk/native/keen")));
    }

    @Test
    public void noUsableNetworkIsReportedToTheServer() throws Exception {
        SplashAd splashAd = new SplashAd(activity, new FrameLayout(activity));
        splashAd.setAdId("splash-2");
        AtomicReference<AdError> error = new AtomicReference<>();
        splashAd.setAdListener(new RecordingSplashListener(error));
        splashAd.loadAd();

        // There is no waitFor before this check. The test expects the "adapterAdLoader is null"
        // failure to reach the listener before loadAd returns; otherwise error.get() would be null
        // here.
        assertEquals("adapterAdLoader is null", error.get().getErrorMsg());
        AdTestSupport.waitFor(() -> server.requests.stream()
                .anyMatch(r -> r.startsWith("/sdk/report/error") && r.contains("code=20003") && r.contains("posid=splash-2")));
    }

    /**
     * Collects the matching messages from the WaterfallStrategy tag in log order, one per line.
     * The position of each thirdPosId in the result therefore shows when that network was tried.
     */
    private static String triedPositions() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSdk----WaterfallStrategy")) {
            if (item.msg.startsWith("loadAdByStrategy posInfo")) {
                sb.append(item.msg).append('\n');
            }
        }
        return sb.toString();
    }
}

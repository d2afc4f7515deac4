/*
 * Robolectric tests of OAIDUtil.getOaid when a maker's id provider gives no id. freshOaid sets the
 * device maker and registers a test content provider under that maker's authority. It clears the
 * id held by AdSdk and the cached value, then runs getOaid on a worker thread and waits for it. In
 * both tests the expected id is the constant from com.android.id.impl.IdProviderImpl, so getOaid
 * must fall back to that system provider's value once the maker's provider yields nothing.
 */
package cn.zallazo.admin.util;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.mob.cache.SpCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import cn.zallazo.admin.AdSdk;

@RunWith(RobolectricTestRunner.class)
public class OAIDUtilTest {
    /**
     * Counts queries to EmptyVivoProvider; it is static so the provider instance Robolectric
     * creates and the test read the same counter.
     */
    static final AtomicInteger vivoQueries = new AtomicInteger();

    /** A vivo id provider that has no id yet. */
    public static class EmptyVivoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            vivoQueries.incrementAndGet();
            return new MatrixCursor(new String[]{"value"});
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A nubia id provider that refuses: it answers a non-zero code and a message. */
    public static class RefusingNubiaProvider extends EmptyVivoProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle bundle = new Bundle();
            bundle.putInt("code", 1);
            bundle.putString("message", "oaid disabled");
            return bundle;
        }
    }

    /** Reads the id off the main thread on a device of that maker with that id provider, with none known yet. */
    private static String freshOaid(String maker, Class<? extends ContentProvider> provider, String authority) throws Exception {
        ShadowBuild.setManufacturer(maker);
        Robolectric.setupContentProvider(provider, authority);
        // Both the id held by the SDK and the cached value are cleared, so getOaid has no stored
        // id to return and must ask the providers.
        AdSdk.getInstance().setOAID(null);
        SpCache.putString("oaid", "");
        // getOaid runs on a new single-thread executor, and get() blocks until it returns,
        // rethrowing any failure wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor()
                .submit(() -> OAIDUtil.getOaid(RuntimeEnvironment.getApplication())).get();
    }

    @Test
    public void makersReaderWithoutAnIdFallsBackToTheSystemProvider() throws Exception {
        String oaid = freshOaid("vivo", EmptyVivoProvider.class, "com.vivo.vms.IdProvider");

        // Exactly one query shows the maker's provider was asked before the fallback.
        assertEquals(1, vivoQueries.get());
        assertEquals(com.android.id.impl.IdProviderImpl.OAID, oaid);
        // A second call, now on the test thread, returns the same id.
        assertEquals(oaid, OAIDUtil.getOaid(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aRefusingNubiaProviderGivesNoIdSoTheSystemProviderIsAsked() throws Exception {
        // The call's code 1 counts as no id, and the result is still the system provider's value.
        assertEquals(com.android.id.impl.IdProviderImpl.OAID, freshOaid("nubia", RefusingNubiaProvider.class, "cn.nubia.identity"));
    }
}

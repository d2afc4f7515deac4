/*
 * Checks that SpCache returns the strings and ints put into it and that a missing key gives the
 * caller's default. It also checks that the string written to the mini_commons_1 preferences file
 * is not the plain value.
 */
package com.mob.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.mob.MobSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpCacheTest {
    @Test
    public void stringsAreStoredEncryptedAndReadBack() {
        SpCache.putString("test_token", "主耶稣 token-42");

        assertEquals("主耶稣 token-42", SpCache.getString("test_token", null));
        String stored = MobSDK.getContext().getSharedPreferences("mini_commons_1", Context.MODE_PRIVATE)
                .getString("test_token", null);
        // The raw stored value must differ from what was put in, which shows SpCache does not
        // write strings as given.
        assertNotEquals("主耶稣 token-42", stored);
        assertNull(SpCache.getString("test_missing", null));
    }

    @Test
    public void intsRoundTrip() {
        SpCache.putInt("test_count", 7);

        assertEquals(7, SpCache.getInt("test_count", 0));
        // test_other was never written, so the default 3 comes back.
        assertEquals(3, SpCache.getInt("test_other", 3));
    }
}

package com.google.android.libraries.youtube.net.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VixSnapshotUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Test
    public void malformedSessionKeysAreRejectedWithAMessage() {
        List<String> reported = new ArrayList<>();
        assertTrue(VixSnapshotUtil.onVixKeyPreferenceChange(handler, app, reported::add, null, "session.key"));
        assertTrue(VixSnapshotUtil.onVixKeyPreferenceChange(handler, app, reported::add, null, ""));
        assertFalse(VixSnapshotUtil.onVixKeyPreferenceChange(handler, app, reported::add, null, "sessionkey"));
        assertFalse(VixSnapshotUtil.onVixKeyPreferenceChange(handler, app, reported::add, null, ".session.key"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Not valid vix session key", "Not valid vix session key"), reported);

        // without a reporter the message is a toast
        assertFalse(VixSnapshotUtil.onVixKeyPreferenceChange(handler, app, null, null, "key."));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not valid vix session key", ShadowToast.getTextOfLatestToast());
    }
}

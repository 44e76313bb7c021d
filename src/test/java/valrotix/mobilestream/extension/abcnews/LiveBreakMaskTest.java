package valrotix.mobilestream.extension.abcnews;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.view.View;
import java.lang.ref.WeakReference;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveBreakMaskTest {

    @Before
    public void noBreak() {
        LiveBreakMask.activityRef = new WeakReference(null);
        LiveBreakMask.trackingRegistered = false;
        LiveBreakMask.overlay = null;
        LiveBreakMask.statusView = null;
        LiveBreakMask.muted = false;
    }

    private static boolean musicMuted(Activity activity) {
        return activity.getSystemService(AudioManager.class).isStreamMute(AudioManager.STREAM_MUSIC);
    }

    @Test
    public void liveBreakIsCoveredWithARunningClockUntilItEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveBreakMask.onBreakStarted(activity);
        shadowOf(getMainLooper()).idle();
        assertSame(activity.getWindow().getDecorView(), LiveBreakMask.overlay.getParent());
        String status = LiveBreakMask.statusView.getText().toString();
        assertTrue(status, status.startsWith("We'll be right back!") && status.contains("(0:00 so far)"));
        assertTrue(musicMuted(activity));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(LiveBreakMask.statusView.getText().toString().contains("(1:05 so far)"));

        View cover = LiveBreakMask.overlay;
        LiveBreakMask.onBreakEnded();
        shadowOf(getMainLooper()).idle();
        assertNull(cover.getParent());
        assertNull(LiveBreakMask.overlay);
        assertFalse(musicMuted(activity));
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime()); // the clock stopped
    }

    @Test
    public void coverFollowsTheUserToTheNextActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        LiveBreakMask.onBreakStarted(first);
        shadowOf(getMainLooper()).idle();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertSame(second.getWindow().getDecorView(), LiveBreakMask.overlay.getParent());
        assertSame(second, LiveBreakMask.overlay.getContext());
    }
}

package valrotix.mobilestream.extension.fandango.ads;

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
public class AdMaskTest {

    private Activity activity;

    @Before
    public void freshPlayer() {
        AdMask.activityRef = new WeakReference(null);
        AdMask.overlay = null;
        AdMask.muted = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private boolean musicMuted() {
        return activity.getSystemService(AudioManager.class).isStreamMute(AudioManager.STREAM_MUSIC);
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void adBreakIsCoveredAndMutedUntilItEnds() {
        AdMask.onAdStarted(activity);
        idle(0);
        assertSame(activity.getWindow().getDecorView(), AdMask.overlay.getParent());
        assertEquals(View.VISIBLE, AdMask.overlay.getVisibility());
        assertTrue(musicMuted());

        AdMask.onAdBreakEnded();
        idle(0);
        assertEquals(View.GONE, AdMask.overlay.getVisibility());
        assertFalse(musicMuted());
    }

    @Test
    public void adSignalsShowTheMaskAfterTheLastOne() {
        AdMask.onAdSignal(activity);
        idle(1000);
        AdMask.onAdSignal(activity);
        idle(1000);
        assertNull(AdMask.overlay);
        idle(500);
        assertEquals(View.VISIBLE, AdMask.overlay.getVisibility());

        // content between two ads: the mask comes off, the queued show still comes
        AdMask.onAdSignal(activity);
        AdMask.onContentResumed();
        idle(0);
        assertEquals(View.GONE, AdMask.overlay.getVisibility());
        idle(1500);
        assertEquals(View.VISIBLE, AdMask.overlay.getVisibility());

        // the break is over: the queued show is dropped
        AdMask.onAdSignal(activity);
        AdMask.onAdBreakEnded();
        idle(3000);
        assertEquals(View.GONE, AdMask.overlay.getVisibility());
    }

    @Test
    public void maskBelongsToTheTrackedLiveActivity() {
        AdMask.onAdStarted(activity);
        idle(0);
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        AdMask.onActivityPaused(other);
        idle(0);
        assertEquals(View.VISIBLE, AdMask.overlay.getVisibility());
        AdMask.onActivityPaused(activity);
        idle(0);
        assertEquals(View.GONE, AdMask.overlay.getVisibility());
        assertFalse(musicMuted());

        // a new player activity drops the cover of the old one; a finishing one gets none
        View old = AdMask.overlay;
        other.finish();
        AdMask.onAdStarted(other);
        idle(0);
        assertNull(old.getParent());
        assertNull(AdMask.overlay);
        assertFalse(musicMuted());
    }
}

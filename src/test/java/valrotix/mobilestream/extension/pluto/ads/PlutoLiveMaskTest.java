package valrotix.mobilestream.extension.pluto.ads;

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
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlutoLiveMaskTest {

    public static class Avia {
        boolean muted;
        public void mute(boolean muted) { this.muted = muted; }
        public boolean isMuted() { return muted; }
    }

    private ActivityController<Activity> controller;
    private Activity activity;
    private AudioManager audio;
    private Avia avia;

    @Before
    public void playerOnScreen() {
        PlutoLiveMask.activityRef = new WeakReference(null);
        PlutoLiveMask.trackingRegistered = false;
        PlutoLiveMask.maskView = null;
        PlutoLiveMask.maskShowing = false;
        PlutoLiveMask.volumeAdjusted = false;
        PlutoLiveMask.aviaMuted = false;
        PlutoLiveMask.savedVolume = -1;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        audio = activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        avia = new Avia();
        PlutoLiveMask.setAviaPlayer(avia);
        PlutoLiveMask.registerActivity(activity);
    }

    private static String tick(String creative, int index, int max, String flags) {
        return "AdTagEvent(creativeId=" + creative + ", currentIndexSec=" + index + ", maximumIndexSec=" + max
                + ", typeFlags=[" + flags + "])";
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertMaskOff() {
        assertFalse(PlutoLiveMask.maskShowing);
        assertNull(PlutoLiveMask.maskView);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(avia.muted);
    }

    @Test
    public void adTicksHoldTheMaskForTheRestOfTheCreative() {
        PlutoLiveMask.onAdTick(tick("c1", 10, 30, "FIRST_QUARTILE"));
        idle(0);
        View cover = PlutoLiveMask.maskView;
        assertSame(activity.findViewById(android.R.id.content), cover.getParent());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(avia.muted);

        idle(22400);
        assertTrue(PlutoLiveMask.maskShowing);
        idle(200);
        assertMaskOff();
        assertNull(cover.getParent());
    }

    @Test
    public void holdTimesAndNonAdTicks() {
        PlutoLiveMask.onAdTick(tick("null", 1, 30, ""));
        PlutoLiveMask.onAdTick(tick(" ", 1, 30, ""));
        PlutoLiveMask.onAdTick("no ad tag here");
        idle(0);
        assertFalse(PlutoLiveMask.maskShowing);

        // the end of a creative holds 2.5 s; near its end, and with unreadable timing, 6.5 s
        PlutoLiveMask.onAdTick(tick("c1", 30, 30, "QUARTILE_END"));
        idle(2400);
        assertTrue(PlutoLiveMask.maskShowing);
        idle(200);
        assertMaskOff();
        PlutoLiveMask.onAdTick(tick("c2", 29, 30, ""));
        idle(6400);
        assertTrue(PlutoLiveMask.maskShowing);
        idle(200);
        assertMaskOff();
        PlutoLiveMask.onAdTick("AdTagEvent(creativeId=c3, currentIndexSec=1, maximumIndexSec=99999999999999999999, typeFlags=[])");
        idle(6400);
        assertTrue(PlutoLiveMask.maskShowing);
        idle(200);
        assertMaskOff();
    }

    @Test
    public void failsafeEndsABreakThatNeverStops() {
        // each tick holds the mask for over 16 minutes; the failsafe counts from the first one
        PlutoLiveMask.onAdTick(tick("c1", 0, 1000, ""));
        idle(600000);
        PlutoLiveMask.onAdTick(tick("c2", 0, 1000, ""));
        idle(299900);
        assertTrue(PlutoLiveMask.maskShowing);
        idle(100);
        assertMaskOff();
    }

    private void marker(String name, String content) throws Exception {
        Files.write(new File(activity.getExternalFilesDir(null), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void markerFilesPickTheMaskMode() throws Exception {
        marker("pluto_slate_mode", "Black\n");
        PlutoLiveMask.onAdTick(tick("c1", 0, 30, ""));
        idle(0);
        assertTrue(PlutoLiveMask.maskView.isAttachedToWindow());
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(avia.muted);
        PlutoLiveMask.onPlayerPause(activity);
        idle(0);

        marker("pluto_slate_mode", "mute");
        PlutoLiveMask.onAdTick(tick("c2", 0, 30, ""));
        idle(0);
        assertTrue(PlutoLiveMask.maskShowing);
        assertNull(PlutoLiveMask.maskView);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(avia.muted);

        marker("slate_off", "");
        PlutoLiveMask.onAdTick(tick("c3", 0, 30, ""));
        idle(0);
        assertMaskOff();
        PlutoLiveMask.onAdTick(tick("c4", 0, 30, ""));
        idle(0);
        assertMaskOff();
    }

    @Test
    public void pausingOrClosingThePlayerEndsTheMask() {
        PlutoLiveMask.onAdTick(tick("c1", 0, 30, ""));
        idle(0);
        PlutoLiveMask.onPlayerPause(activity);
        idle(0);
        assertMaskOff();

        // a pause of the tracked activity ends the mask; a volume the user set meanwhile stays
        PlutoLiveMask.onAdTick(tick("c2", 0, 30, ""));
        idle(0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        controller.pause();
        idle(0);
        assertFalse(PlutoLiveMask.maskShowing);
        assertNull(PlutoLiveMask.maskView);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        PlutoLiveMask.registerActivity(activity);
        PlutoLiveMask.onAdTick(tick("c3", 0, 30, ""));
        idle(0);
        PlutoLiveMask.unregisterActivity(Robolectric.buildActivity(Activity.class).get());
        idle(0);
        assertTrue(PlutoLiveMask.maskShowing);
        PlutoLiveMask.unregisterActivity(activity);
        idle(0);
        assertFalse(PlutoLiveMask.maskShowing);
        assertNull(PlutoLiveMask.maskView);
        assertFalse(avia.muted);
        // closing the player gives the music stream its volume back
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}

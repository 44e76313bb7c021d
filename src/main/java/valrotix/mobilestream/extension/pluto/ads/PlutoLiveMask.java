package valrotix.mobilestream.extension.pluto.ads;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import valrotix.mobilestream.extension.mask.ActivityTracker;
import valrotix.mobilestream.extension.mask.MaskHoldTask;
import valrotix.mobilestream.extension.mask.MaskMessageTask;
import valrotix.mobilestream.extension.mask.ResourceCloser;

/**
 * Live-stream ad cover for Pluto. Ad-tag samples keep a mask over the player;
 * it comes off when ad ticks stop, the player is paused or closed, or the
 * failsafe fires.
 */
public final class PlutoLiveMask {

    private static final String TAG = "MSP-PLUTO-LIVE";
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Pattern adTagPattern = Pattern.compile(
            "creativeId=([^,]*), currentIndexSec=(\\d+), maximumIndexSec=(\\d+), typeFlags=\\[([^\\]]*)\\]");

    // Avia player instance set through setAviaPlayer.
    public static volatile Object aviaPlayer;

    /**
     * Weak, so a tracked activity can still be collected after it is destroyed.
     */
    public static WeakReference activityRef = new WeakReference(null);
    public static boolean trackingRegistered = false;
    public static FrameLayout maskView;
    public static boolean maskShowing = false;
    public static boolean volumeAdjusted = false;
    public static boolean aviaMuted = false;
    /**
     * -1 means no volume saved; a restore needs a value of 0 or more.
     */
    public static int savedVolume = -1;

    public static final MaskMessageTask noAdTicksTimeout = new MaskMessageTask("no ad ticks, break ended");

    // Backstop so the mask can't stay up for good.
    public static final MaskMessageTask failsafeTimeout = new MaskMessageTask("failsafe");

    public static void hideMask(String reason) {
        // Both timeouts are cancelled even when no mask is showing, so a stale one can't fire
        // later.
        mainHandler.removeCallbacks(noAdTicksTimeout);
        mainHandler.removeCallbacks(failsafeTimeout);
        if (!maskShowing) return;
        if (maskView != null && maskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
        if (aviaMuted) {
            muteAvia(false);
            aviaMuted = false;
        }
        if (volumeAdjusted) {
            // The activity is needed only to reach the AudioManager; if it is gone, the saved
            // volume is dropped without restoring.
            Activity act = (Activity) activityRef.get();
            AudioManager am = null;
            if (act != null) {
                try {
                    am = (AudioManager) act.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                } catch (Throwable ignored) {}
            }
            if (am != null && savedVolume >= 0) {
                try {
                    // Only restore if the volume is still at zero, so a change
                    // made during the break is kept.
                    int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (current == 0) {
                        am.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                    }
                } catch (Throwable ignored) {}
            }
            volumeAdjusted = false;
            savedVolume = -1;
        }
        maskShowing = false;
        Log.i(TAG, "live ad break: mask off (" + reason + ")");
    }

    /** Mute or unmute the Avia player; no-op (false) until it's been set. */
    public static boolean muteAvia(boolean muted) {
        // Read once into a local so a concurrent setAviaPlayer can't swap the player mid-call.
        final Object player = aviaPlayer;
        if (player == null) return false;
        try {
            player.getClass().getMethod("mute", boolean.class).invoke(player, Boolean.valueOf(muted));
            return true;
        } catch (Throwable t) {
            Log.w(TAG, "Avia mute(" + muted + ") failed: " + t);
            return false;
        }
    }

    /** Called for every ad-tag sample; holds the mask for the rest of the current creative. */
    public static void onAdTick(Object msg) {
        // Default hold; if the sample can't be read, including a number too large for a long, a
        // hold with this span is still posted.
        long spanMs = 6500L;
        try {
            String s = String.valueOf(msg);
            Matcher m = adTagPattern.matcher(s);
            if (!m.find()) return;
            String creativeId = m.group(1).trim();
            // An empty or "null" creativeId is not an ad.
            if (creativeId.isEmpty() || "null".equals(creativeId)) return;
            long idx = Long.parseLong(m.group(2));
            long max = Long.parseLong(m.group(3));
            String flags = m.group(4);
            // Remaining creative time plus 2.5 s (at least 6.5 s); 2.5 s once it has ended.
            if (flags.contains("QUARTILE_END") || flags.contains("END_OF_MEDIA")) {
                spanMs = 2500;
            } else if (max > idx) {
                // E.g. idx 10, max 30: 20 s left, 22500 ms; idx 29, max 30: 3500 ms, raised to
                // 6500.
                long left = ((max - idx) * 1000L) + 2500;
                spanMs = Math.max(6500L, left);
            }
        } catch (Throwable t) {
            ResourceCloser.logWarning("could not read ad tag timing: ", t, TAG);
        }
        MaskHoldTask task = new MaskHoldTask(spanMs);
        mainHandler.post(task);
    }

    public static void onPlayerPause(Activity activity) {
        MaskMessageTask task = new MaskMessageTask("player paused");
        mainHandler.post(task);
    }

    public static void registerActivity(Activity activity) {
        if (activity == null) return;
        activityRef = new WeakReference(activity);
        // Lifecycle callbacks are registered once per process; after a failure the flag stays
        // false so the next call retries.
        if (!trackingRegistered) {
            try {
                activity.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker(1));
                trackingRegistered = true;
            } catch (Throwable t) {
                ResourceCloser.logWarning("could not track activities: ", t, TAG);
            }
        }
    }

    public static void setAviaPlayer(Object aviaPlayer) {
        PlutoLiveMask.aviaPlayer = aviaPlayer;
    }

    public static void unregisterActivity(Activity activity) {
        // Compared by identity, so closing any other activity leaves the mask alone.
        if (activityRef.get() == activity) {
            MaskMessageTask task = new MaskMessageTask("player closed");
            mainHandler.post(task);
            // Cleared only after the hide has run, since hideMask needs the activity to restore
            // the saved volume.
            mainHandler.post(() -> {
                if (activityRef.get() == activity) activityRef = new WeakReference(null);
            });
        }
    }
}

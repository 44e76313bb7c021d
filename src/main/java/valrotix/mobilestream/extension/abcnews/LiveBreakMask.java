package valrotix.mobilestream.extension.abcnews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import valrotix.mobilestream.extension.mask.ActivityTracker;
import valrotix.mobilestream.extension.mask.AdMaskTask;
import valrotix.mobilestream.extension.mask.BreakTextSpans;
import valrotix.mobilestream.extension.mask.LiveBreakTickerTask;
import valrotix.mobilestream.extension.mask.ResourceCloser;

/**
 * Live-stream break cover for the news player. A break start puts a mask with a running status
 * line over the resumed activity and mutes the music stream; the break end removes it and unmutes.
 * The mask follows the user to a newly resumed activity until the break ends.
 */
public final class LiveBreakMask {

    private static final String TAG = "MSP-ABC-ADS";
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Refreshes statusView every 500 ms while the overlay exists. */
    public static final LiveBreakTickerTask ticker = new LiveBreakTickerTask();

    /**
     * Weak, so a tracked activity can still be collected after it is destroyed.
     */
    public static WeakReference activityRef = new WeakReference(null);
    public static boolean trackingRegistered = false;
    /** Application context, kept to reach the AudioManager for the unmute. */
    public static Context context;
    /** Null when no break is covered. */
    public static FrameLayout overlay;
    public static TextView statusView;
    public static boolean muted = false;
    /** elapsedRealtime when the current break was first covered. */
    public static long breakStartMs;

    /** Called when a live break starts; the mask goes up on the main thread. */
    public static void onBreakStarted(Activity activity) {
        if (activity == null) return;
        activityRef = new WeakReference(activity);
        // Lifecycle callbacks are registered once per process; after a failure the flag stays
        // false so the next call retries.
        if (!trackingRegistered) {
            try {
                activity.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker(0));
                trackingRegistered = true;
            } catch (Throwable t) {
                ResourceCloser.logWarning("could not track activities: ", t, TAG);
            }
        }
        handler.post(new AdMaskTask(4));
    }

    /** Called when the live break ends; the mask comes off and the stream is unmuted. */
    public static void onBreakEnded() {
        handler.post(new AdMaskTask(5));
    }

    /** Puts the mask over the tracked activity, starts the status ticker and mutes. Main thread. */
    public static void showOverlay() {
        try {
            Activity act = (Activity) activityRef.get();
            if (act == null || act.isFinishing() || act.isDestroyed()) return;
            if (overlay == null) breakStartMs = SystemClock.elapsedRealtime();
            // A mask built for an earlier activity is dropped and built again for this one.
            if (overlay != null && overlay.getContext() != act) {
                if (overlay.getParent() instanceof ViewGroup) {
                    ((ViewGroup) overlay.getParent()).removeView(overlay);
                }
                overlay = null;
                statusView = null;
            }
            if (overlay == null) {
                FrameLayout cover = new FrameLayout(act);
                cover.setBackgroundColor(Color.BLACK);
                cover.setElevation(1000000f);
                cover.setTranslationZ(1000000f);
                TextView label = new TextView(act);
                label.setTextColor(0xFFCCCCCC);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                label.setGravity(Gravity.CENTER);
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f,
                        act.getResources().getDisplayMetrics());
                label.setPadding(pad, pad, pad, pad);
                cover.addView(label, new FrameLayout.LayoutParams(-1, -1));
                overlay = cover;
                statusView = label;
            }
            if (overlay.getParent() == null) {
                ((ViewGroup) act.getWindow().getDecorView()).addView(
                        overlay, new FrameLayout.LayoutParams(-1, -1));
            }
            overlay.bringToFront();
            statusView.setText(buildStatusText());
            // Removing first keeps a single ticker loop running.
            handler.removeCallbacks(ticker);
            handler.postDelayed(ticker, 500L);
            if (!muted) {
                context = act.getApplicationContext();
                // Stream 3 is STREAM_MUSIC and -100 is ADJUST_MUTE. Flag 0 shows no volume UI.
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                        .adjustStreamVolume(3, -100, 0);
                muted = true;
                Log.i(TAG, "Live break covered");
            }
        } catch (Exception e) {
            Log.e(TAG, "show failure", e);
        }
    }

    /** The break notice with how long the break has run, as m:ss. */
    public static CharSequence buildStatusText() {
        long secs = Math.max(0L, (SystemClock.elapsedRealtime() - breakStartMs) / 1000L);
        return BreakTextSpans.buildBreakMessage(String.format(Locale.US,
                "The live break is muted and out of sight (%d:%02d so far).", secs / 60, secs % 60));
    }
}

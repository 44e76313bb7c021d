package valrotix.mobilestream.extension.fandango.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import valrotix.mobilestream.extension.mask.AdMaskTask;
import valrotix.mobilestream.extension.mask.BatteryOptimizationTask;
import valrotix.mobilestream.extension.mask.BreakTextSpans;
import valrotix.mobilestream.extension.mask.ResourceCloser;

/**
 * Ad cover for the trailer player. Ad signals put an opaque mask over the window and mute the
 * music stream; the mask comes off when the break ends or its activity goes away. All work runs
 * as AdMaskTask posts on the main thread.
 */
public final class AdMask {

    private static final String TAG = "MSP-FANDANGO-ADS";
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The delayed show that AdMaskTask mode 0 pushes back on every ad signal. */
    public static final Runnable pendingTask = new AdMaskTask(1);

    /**
     * Weak, so a tracked activity can still be collected after it is destroyed.
     */
    public static WeakReference activityRef = new WeakReference(null);
    /** Kept attached and only hidden between breaks, so a show reuses it. */
    public static View overlay;
    public static boolean muted = false;

    /** Builds the cover: black, above the rest of the window, with the break notice. */
    public static View createOverlay(Activity activity) {
        FrameLayout cover = new FrameLayout(activity);
        cover.setBackgroundColor(Color.BLACK);
        // A non-clickable cover does not consume touches, so the player controls still work.
        cover.setClickable(false);
        cover.setFocusable(false);
        cover.setElevation(1000000f);
        cover.setTranslationZ(1000000f);
        TextView label = new TextView(activity);
        label.setText(BreakTextSpans.buildBreakMessage("The ad is muted and out of sight."));
        label.setTextColor(0xFFCCCCCC);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        label.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f,
                activity.getResources().getDisplayMetrics());
        label.setPadding(pad, pad, pad, pad);
        cover.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return cover;
    }

    /** Hides the cover and undoes the mute this mask made. Main thread only. */
    public static void hideMask() {
        if (overlay != null) overlay.setVisibility(View.GONE);
        if (!muted) return;
        Context ctx = overlay != null ? overlay.getContext() : (Context) activityRef.get();
        if (ctx == null) return;
        try {
            // Stream 3 is STREAM_MUSIC and +100 is ADJUST_UNMUTE.
            ((AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(3, +100, 0);
            muted = false;
            Log.i(TAG, "Ad break ended");
        } catch (Throwable t) {
            ResourceCloser.logWarning("unmute failed: ", t, TAG);
        }
    }

    /** Tracks the player activity; a cover left on an earlier activity is dropped. */
    public static void track(Activity activity) {
        if (activity == null || activityRef.get() == activity) return;
        activityRef = new WeakReference(activity);
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    /** An ad is coming: the mask goes up 1.5 s after the last such signal. */
    public static void onAdSignal(Activity activity) {
        track(activity);
        handler.post(new AdMaskTask(0));
    }

    /** An ad started playing: the mask goes up now. */
    public static void onAdStarted(Activity activity) {
        track(activity);
        handler.post(new AdMaskTask(1));
    }

    /** The content came back between ads: the mask comes off; a queued show still runs. */
    public static void onContentResumed() {
        handler.post(new AdMaskTask(3));
    }

    /** The break is over: a queued show is dropped and the mask comes off. */
    public static void onAdBreakEnded() {
        handler.post(new AdMaskTask(2));
    }

    /** The player activity paused or closed: its mask comes off. */
    public static void onActivityPaused(Activity activity) {
        handler.post(new BatteryOptimizationTask(activity, 0));
    }
}

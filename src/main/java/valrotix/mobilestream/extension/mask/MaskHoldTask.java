/*
 * Runs once per live ad tick to raise and hold the ad-break mask, keeping its state in static
 * fields of PlutoLiveMask shared with the code that hides it. It first picks a mode from marker
 * files; the off mode hides any showing mask and returns. Otherwise it re-posts the no-ad-ticks
 * timeout on the main handler, so the mask lasts as long as ticks keep coming, and arms a failsafe
 * once per break. Depending on the mode it zeroes the music stream, mutes the player and adds a
 * black cover view, and it sets maskShowing last so the first-tick checks above see false.
 */
package valrotix.mobilestream.extension.mask;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;

import valrotix.mobilestream.extension.pluto.ads.PlutoLiveMask;

/** Raises the live ad-break mask for one ad tick and holds it for the given time. */
public final class MaskHoldTask implements Runnable {

    /**
     * Each run re-posts noAdTicksTimeout this far ahead: with 30000 and ticks every 10000 ms the
     * timeout never fires, and once ticks stop it fires 30000 ms after the last one.
     */
    public final long holdMillis;

    public MaskHoldTask(long holdMillis) {
        this.holdMillis = holdMillis;
    }

    @Override
    public final void run() {
        long holdMillis = this.holdMillis;
        /* Marker files in the player's external files dir pick the mode: "slate_off" turns the
         * mask off (0); "pluto_slate_mode" holds "black" (2), "mute" (3) or anything else (1).
         * Without them, or when they can't be read, the mode is 1. */
        int mode = 1;
        File dir = null;
        // When no activity is available, dir stays null, no marker is read, and the mode stays 1.
        Context context = (Activity) PlutoLiveMask.activityRef.get();
        if (context != null) {
            try {
                dir = context.getExternalFilesDir(null);
            } catch (Throwable ignored) {}
        }
        if (dir != null) {
            try {
                if (new File(dir, "slate_off").exists()) {
                    mode = 0;
                } else {
                    File modeFile = new File(dir, "pluto_slate_mode");
                    if (modeFile.exists()) {
                        String content;
                        // Only the first 16 bytes are read, so a file holding "black\n" reads 6
                        // bytes, trims to "black" and gives mode 2, while longer text is cut off
                        // and falls to mode 1.
                        byte[] buf = new byte[16];
                        int read;
                        try (FileInputStream in = new FileInputStream(modeFile)) {
                            read = in.read(buf);
                        }
                        if (read > 0) {
                            // Lower-casing makes the match case-insensitive, so "MUTE" also
                            // selects mode 3.
                            content = new String(buf, 0, read).trim().toLowerCase();
                        } else {
                            content = "";
                        }
                        if ("black".equals(content)) {
                            mode = 2;
                        } else if ("mute".equals(content)) {
                            mode = 3;
                        } else {
                            mode = 1;
                        }
                    }
                }
            } catch (Throwable ignored) {}
        }
        if (mode == 0) {
            /* Off-mode: withdraw any in-flight mask and stand down entirely — no tick extension,
             * no cover, no stream mute, and no avia mute this pass. */
            if (PlutoLiveMask.maskShowing) {
                PlutoLiveMask.hideMask("disabled by marker file");
            }
            return;
        }
        Handler uiHandler = PlutoLiveMask.mainHandler;
        // restart the hold timer on every tick
        uiHandler.removeCallbacks(PlutoLiveMask.noAdTicksTimeout);
        uiHandler.postDelayed(PlutoLiveMask.noAdTicksTimeout, holdMillis);
        // failsafe: armed once, when the mask goes up
        if (!PlutoLiveMask.maskShowing) {
            // 900000 ms is 15 minutes; it is posted only on the first tick of a break, so later
            // ticks never push it back.
            uiHandler.removeCallbacks(PlutoLiveMask.failsafeTimeout);
            uiHandler.postDelayed(PlutoLiveMask.failsafeTimeout, 900000L);
        }
        // stream-mute the whole app during the ad break, unless the mode is black only
        if (mode != 2 && !PlutoLiveMask.volumeAdjusted) {
            AudioManager am = null;
            Context ctx = (Activity) PlutoLiveMask.activityRef.get();
            if (ctx != null) {
                try {
                    am = (AudioManager) ctx.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                } catch (Throwable ignored) {}
            }
            if (am != null) {
                try {
                    // The prior volume is saved for a later restore; the volumeAdjusted guard
                    // keeps a second tick from overwriting it with the already-zeroed value.
                    PlutoLiveMask.savedVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // Flags of 0 change the volume without showing the system volume UI.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    PlutoLiveMask.volumeAdjusted = true;
                } catch (Throwable t) {
                    ResourceCloser.logWarning("stream mute failed: ", t, "MSP-PLUTO-LIVE");
                }
            }
        }
        // mute the player as well, unless it already is
        if (mode != 2 && !PlutoLiveMask.aviaMuted) {
            boolean audible = true;
            Object player = PlutoLiveMask.aviaPlayer;
            if (player != null) {
                try {
                    // The player's isMuted method is looked up by reflection; if it is missing or
                    // throws, audible stays true and muting is still attempted.
                    Object r = player.getClass().getMethod("isMuted", null).invoke(player, null);
                    audible = !Boolean.TRUE.equals(r);
                } catch (Throwable ignored) {}
            }
            if (audible && PlutoLiveMask.muteAvia(true)) {
                // The flag is set only when muteAvia reports success, so a failed attempt is
                // retried on the next tick.
                PlutoLiveMask.aviaMuted = true;
            }
        }
        // every mode but mute (3) covers the content with an opaque view
        if (mode != 3 && PlutoLiveMask.maskView == null) {
            // The null check on maskView above keeps a single cover across ticks; if no activity
            // or content root is found, none is added and the next tick tries again.
            Activity maskAct = (Activity) PlutoLiveMask.activityRef.get();
            if (maskAct == null) {
                Log.w("MSP-PLUTO-LIVE", "no player activity for the cover");
            } else {
                try {
                    ViewGroup root = maskAct.findViewById(android.R.id.content);
                    if (root != null) {
                        FrameLayout cover = new FrameLayout(maskAct);
                        cover.setBackgroundColor(Color.BLACK);
                        cover.setClickable(false);
                        cover.setFocusable(false);
                        // high elevation and Z, so the cover draws above the rest of the content
                        cover.setElevation(1000000f);
                        cover.setTranslationZ(1000000f);
                        TextView label = new TextView(maskAct);
                        label.setText(BreakTextSpans.buildBreakMessage(
                                "The ads are muted and out of sight. Perfect time for a snack run."));
                        label.setTextColor(0xFFCCCCCC);
                        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        label.setGravity(Gravity.CENTER);
                        int pad = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 32f,
                                maskAct.getResources().getDisplayMetrics());
                        label.setPadding(pad, pad, pad, pad);
                        cover.addView(label, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));

                        // The cover fills the activity's content root, the parent of the app's own
                        // layout.
                        root.addView(cover, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        cover.bringToFront();
                        // Stored so the hide path can find and remove the cover later.
                        PlutoLiveMask.maskView = cover;
                    }
                } catch (Throwable t) {
                    ResourceCloser.logWarning("cover failed: ", t, "MSP-PLUTO-LIVE");
                }
            }
        }
        // Logging happens only on the tick that first raises the mask, not on every re-hold.
        if (!PlutoLiveMask.maskShowing) {
            String modeName = mode == 1 ? "BOTH"
                    : mode == 2 ? "BLACK"
                    : mode == 3 ? "MUTE"
                    : "null";
            Log.i("MSP-PLUTO-LIVE", "live ad break: mask on (" + modeName + ")");
        }
        Log.d("MSP-PLUTO-LIVE", "ad tick: holding the mask for " + holdMillis + "ms");
        PlutoLiveMask.maskShowing = true;
    }
}

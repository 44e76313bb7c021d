/*
 * Drives the show, hide and reschedule steps of two ad-break overlays, with the branch chosen by
 * the mode given at construction. AdMask steps share AdMask's handler, pending task, weak activity
 * reference, overlay view and muted flag; LiveBreakMask steps use that class's matching statics.
 * Posted tasks run in posting order on the handler's thread, and each muted flag pairs a mute with
 * its later unmute.
 */
package valrotix.mobilestream.extension.mask;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import valrotix.mobilestream.extension.abcnews.LiveBreakMask;
import valrotix.mobilestream.extension.fandango.ads.AdMask;

/**
 * Mask tasks:
 *   mode 0 → re-schedule the pending AdMask task in 1.5 s
 *   mode 1 → show the AdMask overlay and mute
 *   mode 2 → cancel the pending AdMask task and hide the mask
 *   mode 3 → hide the AdMask
 *   mode 4 → show the LiveBreakMask overlay
 *   other  → remove the LiveBreakMask overlay and unmute
 */
public final class AdMaskTask implements Runnable {

    public final int mode;

    public AdMaskTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Handler handler = AdMask.handler;
                Runnable task = AdMask.pendingTask;
                // Removing before re-posting keeps at most one copy pending, so repeated mode 0
                // calls push the deadline back instead of stacking: calls at 0 ms and 1000 ms fire
                // once, at 2500 ms.
                handler.removeCallbacks(task);
                handler.postDelayed(task, 1500L);
                break;
            }

            case 1: {
                // Showing the mask cancels any pending AdMask task first.
                AdMask.handler.removeCallbacks(AdMask.pendingTask);
                try {
                    Activity tracked = (Activity) AdMask.activityRef.get();
                    // A null, finishing or destroyed activity ends the step with nothing shown and
                    // nothing muted.
                    if (tracked == null || tracked.isFinishing() || tracked.isDestroyed()) break;

                    // Attach the overlay if it does not exist yet or was detached.
                    if (AdMask.overlay == null || AdMask.overlay.getParent() == null) {
                        // The overlay is added to the decor view at match-parent size (-1, -1), so
                        // it covers the whole window, player included.
                        View root = AdMask.createOverlay(tracked);
                        ((ViewGroup) tracked.getWindow().getDecorView()).addView(
                                AdMask.overlay = root, new FrameLayout.LayoutParams(-1, -1));
                    }
                    AdMask.overlay.setVisibility(View.VISIBLE);
                    AdMask.overlay.bringToFront();

                    // The flag stops repeated shows from adjusting the volume again.
                    if (!AdMask.muted) {
                        AudioManager am = (AudioManager)
                                tracked.getSystemService(Context.AUDIO_SERVICE);
                        // Stream 3 is AudioManager.STREAM_MUSIC and -100 is ADJUST_MUTE; flags 0
                        // means no volume UI is shown.
                        am.adjustStreamVolume(3, -100, 0);
                        AdMask.muted = true;
                    }
                    Log.i("MSP-FANDANGO-ADS", "Ad break covered");
                } catch (Exception e) {
                    // Any failure while attaching or muting is logged and swallowed, so the
                    // handler keeps running.
                    Log.e("MSP-FANDANGO-ADS", "show failure", e);
                }
                break;
            }

            case 2:
                AdMask.handler.removeCallbacks(AdMask.pendingTask);
                AdMask.hideMask();
                break;

            case 3:
                AdMask.hideMask();
                break;

            case 4:
                LiveBreakMask.showOverlay();
                break;

            default: {
                try {
                    if (LiveBreakMask.overlay != null) {
                        // The overlay is removed from its current parent, if it has one, before
                        // the references are dropped.
                        ViewGroup p = (ViewGroup) LiveBreakMask.overlay.getParent();
                        if (p != null) p.removeView(LiveBreakMask.overlay);
                        // Both references are cleared so the ticker stops and a later show builds
                        // a fresh overlay.
                        LiveBreakMask.overlay = null; LiveBreakMask.statusView = null;
                    }
                    // Stops the periodic status refresh.
                    LiveBreakMask.handler.removeCallbacks(LiveBreakMask.ticker);
                    // Unmutes only if this class muted, and only with a context at hand; +100 is
                    // ADJUST_UNMUTE, and clearing the flag makes a second hide do nothing.
                    if (LiveBreakMask.muted && LiveBreakMask.context != null) {
                        ((AudioManager) LiveBreakMask.context.getSystemService(Context.AUDIO_SERVICE))
                                .adjustStreamVolume(3, +100, 0);
                        LiveBreakMask.muted = false;
                        Log.i("MSP-ABC-ADS", "Live break ended");
                    }
                } catch (Exception e) {
                    Log.e("MSP-ABC-ADS", "hide failure", e);
                }
                break;
            }
        }
    }
}

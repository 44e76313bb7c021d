/*
 * Records which activity is in front so the ad masks can attach to it. Each resume overwrites a
 * static weak reference on LiveBreakMask (mode 0) or PlutoLiveMask (any other mode). In mode 0 a
 * resume also posts AdMaskTask mode 4 when an overlay is live, so the mask follows the user onto
 * the new screen. In other modes, pause and destroy of the tracked activity post a pause message
 * or clear the reference.
 */
package valrotix.mobilestream.extension.mask;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import valrotix.mobilestream.extension.abcnews.LiveBreakMask;
import valrotix.mobilestream.extension.pluto.ads.PlutoLiveMask;

/**
 * Tracks the resumed activity: mode 0 for LiveBreakMask, otherwise for PlutoLiveMask.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * 0 selects LiveBreakMask; every other value selects PlutoLiveMask.
     */
    public final int mode;

    public ActivityTracker(int mode) {
        this.mode = mode;
    }

    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    @Override public final void onActivityStarted(Activity activity) {
    }
    @Override public final void onActivityResumed(Activity activity) {
        switch (mode) {
            case 0:
                LiveBreakMask.activityRef = new WeakReference<>(activity);
                // Bring an active overlay onto the newly resumed activity.
                if (LiveBreakMask.overlay != null) {
                    LiveBreakMask.handler.post(new AdMaskTask(4));
                }
                break;
            default:
                PlutoLiveMask.activityRef = new WeakReference<>(activity);
                break;
        }
    }

    @Override public final void onActivityPaused(Activity activity) {
        switch (mode) {
            case 0:
                break;
            default:
                // Only the tracked activity counts, so pausing some other activity posts nothing.
                if (PlutoLiveMask.activityRef.get() == activity) {
                    PlutoLiveMask.mainHandler.post(new MaskMessageTask("activity paused"));
                }
                break;
        }
    }
    @Override public final void onActivityStopped(Activity activity) {
    }
    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    @Override public final void onActivityDestroyed(Activity activity) {
        switch (mode) {
            case 0:
                break;
            default:
                if (PlutoLiveMask.activityRef.get() == activity) {
                    // The reference is replaced with an empty one so later get() calls return
                    // null; destroying an unrelated activity leaves it as it is.
                    PlutoLiveMask.activityRef = new WeakReference<>(null);
                }
                break;
        }
    }
}

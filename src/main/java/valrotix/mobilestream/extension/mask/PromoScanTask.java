package valrotix.mobilestream.extension.mask;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import valrotix.mobilestream.extension.whitehouse.PromoHider;

/** Scans the activity's window for promotions every second, and on every layout once attached. */
public final class PromoScanTask implements Runnable {

    public final Activity activity;
    public final Handler handler;
    public boolean attached;

    public PromoScanTask(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Activity act = activity;
        // Returning without reposting ends the loop once the activity is destroyed.
        if (act.isDestroyed()) return;
        try {
            View decor = act.getWindow().getDecorView();
            if (!attached && decor.isAttachedToWindow()) {
                // once the decor view is attached, also re-scan on every layout change
                decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> PromoHider.scanView(decor));
                // The flag keeps the layout listener from being added more than once.
                attached = true;
            }
            PromoHider.scanView(decor);
        } catch (Throwable t) {
            ResourceCloser.logWarning("promotion scan failed: ", t, "MSP-WH");
        }
        // This reposts even after a failed scan, so scanning continues every second until the
        // activity is destroyed.
        handler.postDelayed(this, 1000);
    }
}

/*
 * Runs work deferred to a later point. Mode 0 treats the payload as a String and shows it as a
 * toast; any other mode treats it as a TelephonyManager.CellInfoCallback and answers it with an
 * empty list. The payload's type must match the mode, or the cast throws ClassCastException.
 */
package valrotix.mobilestream.extension.mask;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Deferred tasks:
 *   mode 0 → show the payload text as a long Toast on the current application
 *   other  → deliver an empty cell list to the payload CellInfoCallback
 */
public final class DeferredCallbackTask implements Runnable {

    public final int mode;
    public final Object payload;

    public DeferredCallbackTask(Object payload, int i) {
        this.mode = i;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0: {
                String text = (String) payload;
                try {
                    // ActivityThread.currentApplication is reached reflectively, so no Context has
                    // to be passed in.
                    Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke((Object) null);

                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(app, text, 1).show();
                } catch (Throwable t) {
                    // Any failure, reflection errors included, is logged as a warning instead of
                    // being thrown.
                    ResourceCloser.logWarning("lottery toast: ", t, "MSP-RECGOV");
                }
                break;
            }

            default: {
                TelephonyManager.CellInfoCallback callback = (TelephonyManager.CellInfoCallback) payload;
                // The callback receives an empty list instead of real cell data.
                callback.onCellInfo(new ArrayList<>());
                break;
            }

        }
    }

}

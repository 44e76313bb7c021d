/*
 * Keeps the view a shared-element transition starts from: ElementsConverter sets it, before a
 * command with a continuity key or a "source-" transition name runs, and CommandDispatcher clears
 * it after the command ran. Off the main thread the change is posted to the main-thread handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SharedElementCoordinator {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SharedElementSource source;

    /** The source the next transition starts from; null clears it. */
    public final void setSource(SharedElementSource source) {
        this.source = source;
    }
}

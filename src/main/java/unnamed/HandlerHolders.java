/*
 * Interface constants holding two HandlerHolder instances, created once when the interface is
 * initialized; mainHandler is built through createMainHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface HandlerHolders {
    public static final HandlerHolder mainHandler = createMainHandler();
    public static final HandlerHolder secondaryHolder = new HandlerHolder();

    // The main-looper Handler is constructed and then discarded.
    public static HandlerHolder createMainHandler() {
        new Handler(Looper.getMainLooper());
        return new HandlerHolder();
    }
}

/*
 * Stands for the media router of androidx.mediarouter (not served here). It knows one route, the
 * device's own (the default route), which is selected from the start: no route provider finds cast
 * devices, as a cast device is a host that isn't rebuilt. The router may only be used on the main
 * thread.
 */
package androidx.mediarouter.media;

import android.content.Context;
import android.os.Looper;

public final class MediaRouter {
    public static final int UNSELECT_REASON_DISCONNECTED = 1;
    private static MediaRouter instance;
    private final RouteInfo defaultRoute = new RouteInfo("DEFAULT_ROUTE");
    private RouteInfo selectedRoute = this.defaultRoute;

    private MediaRouter() {
    }

    public static MediaRouter getInstance(Context context) {
        checkCallingThread();
        if (instance == null) {
            instance = new MediaRouter();
        }
        return instance;
    }

    public RouteInfo getDefaultRoute() {
        checkCallingThread();
        return this.defaultRoute;
    }

    public RouteInfo getSelectedRoute() {
        checkCallingThread();
        return this.selectedRoute;
    }

    /** Selects the default route in place of the selected one. */
    public void unselect(int reason) {
        checkCallingThread();
        this.selectedRoute = this.defaultRoute;
    }

    private static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "The media router service must only be accessed on the application's main thread.");
        }
    }

    /** A route media can be played to, known by its id. */
    public static final class RouteInfo {
        private final String id;

        RouteInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }
}

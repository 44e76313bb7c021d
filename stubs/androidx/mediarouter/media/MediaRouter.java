/*
 * Stands for the media router of androidx.mediarouter (not served here). It knows the device's own
 * route (the default route), selected from the start, and the routes its providers publish (a
 * provider finds cast screens; its routes replace the ones it published before). Callbacks are
 * told when a route is added or removed, and when one is selected or unselected: selecting a route
 * unselects the one selected before; unselect selects the default route again. The router may only
 * be used on the main thread. Its global state is where the app's shrunk code reads it
 * (unnamed.MediaRouterService.globalRouter), and its routes are the app's unnamed.RouteInfo.
 */
package androidx.mediarouter.media;

import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class MediaRouter {
    public static final int UNSELECT_REASON_DISCONNECTED = 1;
    public static final int UNSELECT_REASON_STOPPED = 2;
    private static MediaRouter instance;
    private final Context context;
    private final RouteInfo defaultRoute = new RouteInfo("DEFAULT_ROUTE", "Phone", null);
    private RouteInfo selectedRoute = this.defaultRoute;
    private final List<RouteInfo> routes = new ArrayList<>(List.of(this.defaultRoute));
    private final List<Callback> callbacks = new ArrayList<>();

    private final unnamed.GlobalRouter global = new unnamed.GlobalRouter();

    private MediaRouter(Context context) {
        this.context = context;
        this.global.defaultRoute = this.defaultRoute;
        this.global.selectedRoute = this.defaultRoute;
        this.global.routeSnapshot = this.defaultRoute;
        unnamed.MediaRouterService.globalRouter = this.global;
    }

    /** The router of the application that context belongs to. */
    public static MediaRouter getInstance(Context context) {
        checkCallingThread();
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new MediaRouter(context.getApplicationContext());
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

    /** The routes known now, the default route first. */
    public List<RouteInfo> getRoutes() {
        checkCallingThread();
        return new ArrayList<>(this.routes);
    }

    public void addCallback(Callback callback) {
        checkCallingThread();
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        checkCallingThread();
        this.callbacks.remove(callback);
    }

    /** Takes the routes of provider from now on. */
    public void addProvider(MediaRouteProvider provider) {
        checkCallingThread();
        provider.router = this;
        publish(provider, provider.routes);
    }

    /** Selects route; the route selected before is unselected first. */
    public void selectRoute(RouteInfo route) {
        checkCallingThread();
        if (route == this.selectedRoute || !this.routes.contains(route)) {
            return;
        }
        RouteInfo old = this.selectedRoute;
        this.selectedRoute = route;
        this.global.selectedRoute = route;
        for (Callback callback : new ArrayList<>(this.callbacks)) {
            callback.onRouteUnselected(this, old, UNSELECT_REASON_STOPPED);
        }
        for (Callback callback : new ArrayList<>(this.callbacks)) {
            callback.onRouteSelected(this, route);
        }
    }

    /** Selects the default route in place of the selected one. */
    public void unselect(int reason) {
        checkCallingThread();
        RouteInfo old = this.selectedRoute;
        if (old == this.defaultRoute) {
            return;
        }
        this.selectedRoute = this.defaultRoute;
        this.global.selectedRoute = this.defaultRoute;
        for (Callback callback : new ArrayList<>(this.callbacks)) {
            callback.onRouteUnselected(this, old, reason);
        }
        for (Callback callback : new ArrayList<>(this.callbacks)) {
            callback.onRouteSelected(this, this.defaultRoute);
        }
    }

    /** Replaces the routes of provider with published (a removed selected route is unselected). */
    void publish(MediaRouteProvider provider, List<MediaRouteProvider.RouteDescriptor> published) {
        for (RouteInfo route : new ArrayList<>(this.routes)) {
            if (route.provider == provider && published.stream().noneMatch(d -> d.id.equals(route.id))) {
                if (route == this.selectedRoute) {
                    unselect(UNSELECT_REASON_DISCONNECTED);
                }
                this.routes.remove(route);
                for (Callback callback : new ArrayList<>(this.callbacks)) {
                    callback.onRouteRemoved(this, route);
                }
            }
        }
        for (MediaRouteProvider.RouteDescriptor descriptor : published) {
            if (this.routes.stream().noneMatch(r -> r.id.equals(descriptor.id))) {
                RouteInfo route = new RouteInfo(descriptor.id, descriptor.name, provider);
                this.routes.add(route);
                for (Callback callback : new ArrayList<>(this.callbacks)) {
                    callback.onRouteAdded(this, route);
                }
            }
        }
    }

    private static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "The media router service must only be accessed on the application's main thread.");
        }
    }

    /** What is told of the routes: each method does nothing unless overridden. */
    public abstract static class Callback {
        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }

        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route, int reason) {
        }
    }

    /** A route media can be played to, known by its id, shown by its name. */
    public static final class RouteInfo extends unnamed.RouteInfo {
        private final String id;
        private final String name;
        final MediaRouteProvider provider;

        RouteInfo(String id, String name, MediaRouteProvider provider) {
            this.id = id;
            this.name = name;
            this.provider = provider;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public boolean isDefault() {
            return this.provider == null;
        }

        /** Selects this route in the router. */
        public void select() {
            instance.selectRoute(this);
        }
    }
}

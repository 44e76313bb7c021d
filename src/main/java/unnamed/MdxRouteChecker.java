/*
 * Tells the media routes of cast devices apart: an MDX route (a device paired through the app's
 * own protocol) and a DIAL route (one found by DIAL discovery). The routes' providers are part of
 * the cast system; the checker knows their routes by the prefix of the route id, "mdx:" or
 * "dial:" (chosen: nothing in the tree names them). routeTag is the tag the checker was made with.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public final class MdxRouteChecker {
    public final String routeTag;

    public MdxRouteChecker(String routeTag) {
        this.routeTag = routeTag;
    }

    public static boolean isMdxRoute(MediaRouter.RouteInfo route) {
        return route.getId().startsWith("mdx:");
    }

    public static boolean isDialRoute(MediaRouter.RouteInfo route) {
        return route.getId().startsWith("dial:");
    }
}

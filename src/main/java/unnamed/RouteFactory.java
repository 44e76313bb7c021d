/*
 * Makes the chooser's entry of the device itself (the system route): the media router's default
 * route, selectable, kind 0, with an empty label. It must be called on the main thread once the
 * router is made.
 */
package unnamed;

public final class RouteFactory {
    private RouteFactory() {
    }

    public static RouteEntry create() {
        RouteEntryBuilder builder = new RouteEntryBuilder();
        builder.route = MediaRouterService.globalRouter.defaultRoute;
        builder.selectable = true;
        builder.kind = 0;
        return builder.build();
    }
}

/*
 * The media router as the app's shrunk code names it: globalRouter is the router's global state,
 * null until the media router is first made (androidx.mediarouter's MediaRouter sets it). It must
 * only be read on the main thread.
 */
package unnamed;

public final class MediaRouterService {
    public static GlobalRouter globalRouter;
}

package unnamed;

import android.media.MediaRouter;

/**
 * Keeps the callback the activity added to the media router; release removes it.
 */
public final class MediaRouterHelper {
    public final MediaRouter router;
    public MediaRouter.Callback callback;

    public MediaRouterHelper(MediaRouter router) {
        this.router = router;
    }

    public void release() {
        if (this.callback != null) {
            this.router.removeCallback(this.callback);
            this.callback = null;
        }
    }
}

/*
 * Builds the media state of an ABR fetch controller from the app's context and the player's
 * cache context; made afresh for each controller.
 */
package unnamed;

import android.content.Context;

public final class MediaStateBuilder {
    public final Context context;
    public final CacheContext cacheContext;

    public MediaStateBuilder(Context context, CacheContext cacheContext) {
        this.context = context;
        this.cacheContext = cacheContext;
    }
}

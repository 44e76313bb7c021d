/*
 * Runs on callbackExecutor and passes fetch results to deliverBitmaps only when their URI equals
 * the loader's current uri. It then clears uri, so a repeated result for that URI is ignored.
 * Failures deliver two nulls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Pair;
import android.net.Uri;

final class ThumbnailLoaderCallback implements ResponseCallback {
    final ThumbnailLoader owner;

    public ThumbnailLoaderCallback(ThumbnailLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Object key, Exception exception) {
        Uri uri = (Uri) key;
        // key must be non-null, since equals is called on it.
        if (uri.equals(this.owner.uri)) {
            this.owner.deliverBitmaps(null, null);
            this.owner.uri = null;
        }
    }

    @Override
    public final void onResponse(Object key, Object value) {
        Uri uri = (Uri) key;
        Pair pair = (Pair) value;
        if (uri.equals(this.owner.uri)) {
            this.owner.deliverBitmaps((Bitmap) pair.first, (Bitmap) pair.second);
            this.owner.uri = null;
        }
    }
}

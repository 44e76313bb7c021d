/*
 * The write of a fetched profile into the account's profile store, run once the store has loaded:
 * the fetched photos replace the saved ones, and the future gives the fetched photos on.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class PhotoWriteStep implements AsyncFunction {
    public final ProfileContext context;
    public final ProfilePhotos photos;

    public PhotoWriteStep(ProfileContext context, ProfilePhotos photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public final ListenableFuture apply(Object loaded) {
        this.context.storeProvider.store.save(this.photos);
        return Futures.immediateFuture(this.photos);
    }
}

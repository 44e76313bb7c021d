/*
 * The last step of PhotoFetchChain: a photo stream that was read (a present FlagStore) is the
 * result; when none was (the read failed and gave EmptyLazy), the profile is fetched anew and the
 * result is EmptyLazy.instance at once, as the chain gives for a request without a location.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PhotoFetchStep implements AsyncFunction {
    public final ProfileContext context;
    public final PhotoRequest request;

    public PhotoFetchStep(ProfileContext context, PhotoRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        FlagStore stream = (FlagStore) input;
        if (stream != null && stream.isPresent()) {
            return new ImmediateFuture(stream);
        }
        this.context.profileFetcher.fetch();
        return new ImmediateFuture(EmptyLazy.instance);
    }
}

/*
 * Keeps one MediaFlags object, typed as MediaSource, inside a Guava supplier. get simply forwards
 * to it and returns the same object on every call.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.MediaSource;
import unnamed.MediaFlags;

public final class Media implements Supplier<MediaSource> {

    public static final Media instance = new Media();
    /**
     * The field is public and final, so callers may also read the supplier directly.
     */
    public final Supplier<MediaSource> supplier;

    public Media() {
        MediaFlags mediaFlags = new MediaFlags();
        supplier = Suppliers.<MediaSource>ofInstance(mediaFlags);
    }

    @Override
    public final MediaSource get() {
        return supplier.get();
    }
}

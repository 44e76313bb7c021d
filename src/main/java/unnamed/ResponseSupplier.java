/*
 * A future that is already made, as a source of PlaybackRouter's race.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

public final class ResponseSupplier implements Supplier {
    public final ListenableFuture future;

    public ResponseSupplier(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final Object get() {
        return this.future;
    }
}

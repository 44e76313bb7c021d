/*
 * The prepare task of a response without player ads or with an excluded response: running it
 * reports the prepare error (it throws, naming the video) instead of making slots.
 */
package unnamed;

import java.util.function.Supplier;

public final class OnPrepareError implements Supplier {
    public final PrepareCallback prepare;

    public OnPrepareError(PrepareCallback prepare) {
        this.prepare = prepare;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No player ads to prepare for video " + this.prepare.videoId);
    }
}

/*
 * The player future of a pair of futures (player, watch-next), as the first source of
 * PlaybackRouter's race.
 */
package unnamed;

import android.util.Pair;

import java.util.function.Supplier;

public final class RequestTask implements Supplier {
    public final Pair pair;

    public RequestTask(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final Object get() {
        return this.pair.first;
    }
}

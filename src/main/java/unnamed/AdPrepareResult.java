/*
 * What preparing the ads of a playback gives: the future of its slots (deferred loading only) and
 * the task that makes them, which the slot manager is handed; EMPTY has neither.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

public final class AdPrepareResult {
    public static final AdPrepareResult EMPTY = new AdPrepareResult(Optional.empty(), null);

    public final Optional future;
    public final Supplier prepareTask;

    public AdPrepareResult(Optional future, Supplier prepareTask) {
        this.future = future;
        this.prepareTask = prepareTask;
    }
}

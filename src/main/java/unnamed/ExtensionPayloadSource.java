/*
 * Base for result sources that pull an ExtensionPayloadData out of each event, convert it with the
 * converter and add the result to a ResultCollection. Subclasses supply only extractPayload.
 * getFilter returns a predicate that runs the same extraction, so the events it accepts are
 * exactly those for which collect adds a result.
 */
package unnamed;

import com.google.common.base.Predicate;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExtensionPayloadSource implements ResultSource {
    /**
     * Static, so it is shared by every subclass and instance in the process, and only the very
     * first construction writes ExperimentSettings.enabled.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    public final PayloadConverter converter;

    public ExtensionPayloadSource(Executor executor, boolean enabled, PayloadConverter converter) {
        // Only the first instance sets the global state and starts the warm-up.
        if (initialized.compareAndSet(false, true)) {
            ExperimentSettings.enabled = enabled;
            SettableFuture pending = Tasks.pending;
            executor.execute(new WarmupTask());
        }
        this.converter = converter;
    }

    @Override
    public final Predicate getFilter() {
        return new NonNullResultPredicate(this);
    }

    @Override
    public final void collect(Object event, ResultCollection output) {
        ExtensionPayloadData payload = extractPayload(event);
        // Events without a payload add nothing, so the collection can end up with fewer results
        // than the number of events seen.
        if (payload != null) {
            output.results.add(this.converter.convert(payload));
        }
    }

    @Override
    public final void onFinished() {
    }

    protected abstract ExtensionPayloadData extractPayload(Object event);
}

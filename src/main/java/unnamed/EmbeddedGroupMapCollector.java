/*
 * Merges the per-group resource maps that EmbeddedGroupLoader collects into one map once all their
 * futures have finished, then ends the DataPushEmbeddedGroupContainerInit latency span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.inject.Provider;

public final class EmbeddedGroupMapCollector implements Callable {
    public final LoaderState state;
    public final List futures;

    public EmbeddedGroupMapCollector(final LoaderState state, final List futures) {
        this.state = state;
        this.futures = futures;
    }

    @Override
    public final Object call() throws ExecutionException {
        Map specs = new HashMap<>();

        for (Object element : this.futures) {
            Future future = (ListenableFuture) element;
            // Meant to run only after every future completes; an unfinished one throws
            // IllegalStateException instead of blocking.
            if (!future.isDone()) {
                throw new IllegalStateException(StringFormatter.format("Future was expected to be done: %s", future));
            }

            Map map = (Map) Futures.getDone(future);
            // putAll lets a later group's entry replace an earlier one with the same key.
            specs.putAll(map);
        }

        Provider provider = this.state.loggerProvider;
        String action = "DataPushEmbeddedGroupContainerInit";
        if (((LatencyLogger) provider.get()).endLatencyActionSpan(action)) {
            ((LatencyLogger) provider.get()).logLatencyActionSpan(action);
        }

        return specs;
    }
}

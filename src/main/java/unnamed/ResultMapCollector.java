/*
 * Gathers the finished ResourceSpec results of one group into a map keyed by each result's proto
 * id.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResultMapCollector implements Callable {
    public final List futures;

    public ResultMapCollector(final List futures) {
        this.futures = futures;
    }

    @Override
    public final Object call() throws ExecutionException {
        HashMap specs = new HashMap<>();

        for (Object element : this.futures) {
            Future future = (ListenableFuture) element;
            // Every future must already be done; an unfinished one throws IllegalStateException
            // instead of blocking.
            if (!future.isDone()) {
                throw new IllegalStateException(StringFormatter.format("Future was expected to be done: %s", future));
            }

            ResourceSpec result = (ResourceSpec) Futures.getDone(future);
            ResourceEntryProto entryProto = result.proto();
            String key = entryProto.id;
            // When two specs share a proto id, only the later one in the list is kept.
            specs.put(key, result);
        }

        return specs;
    }
}

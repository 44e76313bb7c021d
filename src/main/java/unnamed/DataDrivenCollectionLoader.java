/*
 * The loader of a collection whose items come from a data collection: when the list has
 * prefetchThreshold or fewer items left past the last one bound (a negative threshold: never), the
 * adapter runs loadMoreCommand, or asks the collection itself for more when there is no command;
 * a pull to refresh runs refreshCommand, or reloads the collection.
 */
package unnamed;

import io.grpc.Status;

public final class DataDrivenCollectionLoader implements CollectionLoader {
    /** The data collection behind the items: its size, and the loads it runs itself. */
    public interface DataCollection {
        int size();

        void loadMore();

        /** Null or an OK status when the reload started. */
        Status reload();
    }

    public final DataCollection collection;
    public final int prefetchThreshold;
    public final PlayerConfigMessage loadMoreCommand;
    public final PlayerConfigMessage refreshCommand;

    public DataDrivenCollectionLoader(DataCollection collection, int prefetchThreshold,
            PlayerConfigMessage loadMoreCommand, PlayerConfigMessage refreshCommand) {
        this.collection = collection;
        this.prefetchThreshold = prefetchThreshold;
        this.loadMoreCommand = loadMoreCommand;
        this.refreshCommand = refreshCommand;
    }
}

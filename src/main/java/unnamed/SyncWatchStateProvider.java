/*
 * Factory that resolves the server selection from its provider on each get call, then returns a
 * new SyncWatchState.
 */
package unnamed;

public final class SyncWatchStateProvider implements Factory {
    public final ComponentProvider environmentProvider;

    public SyncWatchStateProvider(ComponentProvider environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public final Object get() {
        SyncWatchServer server = (SyncWatchServer) environmentProvider.get();
        return new SyncWatchState();
    }
}

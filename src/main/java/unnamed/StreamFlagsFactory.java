/*
 * Builds the StreamFlags of a PlaybackStateStream on each get, from the component's client flags.
 */
package unnamed;

public final class StreamFlagsFactory implements Factory {
    private final ComponentProvider clientFlagsProvider;

    public StreamFlagsFactory(ComponentProvider clientFlagsProvider) {
        this.clientFlagsProvider = clientFlagsProvider;
    }

    @Override
    public final StreamFlags get() {
        return new StreamFlags((ClientFlags) this.clientFlagsProvider.get());
    }
}

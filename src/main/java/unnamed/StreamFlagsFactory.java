/*
 * Builds the StreamFlags of a PlaybackStateStream on each get, from the component's client flags.
 */
package unnamed;

public final class StreamFlagsFactory implements btvn {
    private final btvs clientFlagsProvider;

    public StreamFlagsFactory(btvs clientFlagsProvider) {
        this.clientFlagsProvider = clientFlagsProvider;
    }

    @Override
    public final StreamFlags get() {
        return new StreamFlags((ClientFlags) this.clientFlagsProvider.get());
    }
}

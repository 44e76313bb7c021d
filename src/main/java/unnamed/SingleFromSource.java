/*
 * A single-value stream made from a FutureSingleSource; subscribing subscribes to the source.
 */
package unnamed;

public final class SingleFromSource {
    public final FutureSingleSource source;

    public SingleFromSource(FutureSingleSource source) {
        this.source = source;
    }

    public final void subscribe(StreamObserver observer) {
        this.source.subscribe(observer);
    }
}

/*
 * A set of response streams, one per request class (PlayerRequest, WatchNextRequest, ...), with
 * the disposable that stops the work behind them.
 */
package unnamed;

public abstract class StreamSet {
    /** The response stream kept under the request class key, or null if the set has none. */
    public abstract ProtoSource streamFor(Class key);

    public abstract Disposable getDisposable();
}

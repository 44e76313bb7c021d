/*
 * The StreamSet that StreamSetBuilder builds: a map from request class to response stream and
 * the disposable of the request behind them.
 */
package unnamed;

public final class SharedStreamSet extends StreamSet {
    public final Disposable disposable;
    public final CodecSetImpl streams;

    public SharedStreamSet(Disposable disposable, CodecSetImpl streams) {
        this.disposable = disposable;
        this.streams = streams;
    }

    @Override
    public final ProtoSource streamFor(Class key) {
        return (ProtoSource) this.streams.get(key);
    }

    @Override
    public final Disposable getDisposable() {
        return this.disposable;
    }
}

/*
 * The items of two streams as they come: it ends when both have ended, or with the first error.
 * The buffer size is kept only, as FlatMapSource's streams signal no demand.
 */
package unnamed;

public final class MergedStream extends ProtoSource {
    public final ObservableSink first;
    public final ObservableSink second;
    public final int bufferSize;

    public MergedStream(ObservableSink first, ObservableSink second, int bufferSize) {
        this.first = first;
        this.second = second;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Object observer) {
        new FlatMapSource(new ArraySource(new Object[] {this.first, this.second}), source -> source).subscribe(observer);
    }
}

package unnamed;

/**
 * A config source under the name the proto and player code gives it: the same stream of config
 * messages, which callers subscribe a ResultHolder to and then wait on. The names below are the
 * same subscribe call as those callers spell it. The Onesie code's streams are of this kind too:
 * flatMap maps each value to a stream and hands on the values of all of them (FlatMapSource).
 */
public class ProtoSource extends ConfigSource implements ObservableSink {

    /**
     * The values of the streams mapper makes of this stream's values, as they come; it ends when
     * this stream and every mapped one have ended. The concurrency and buffer size are kept only,
     * as FlatMapSource's streams signal no demand.
     */
    public final ProtoSource flatMap(Function2 mapper, int maxConcurrency, int bufferSize) {
        ProtoSource upstream = this;
        return new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                new FlatMapSource(upstream, mapper).subscribe(observer);
            }
        };
    }

    public final void readInto(Object observer) {
        subscribe(observer);
    }

    public final void writeTo(Object observer) {
        subscribe(observer);
    }

    public final void read(Object observer) {
        subscribe(observer);
    }

    public final void parseFrom(Object observer) {
        subscribe(observer);
    }

    public final void write(Object observer) {
        subscribe(observer);
    }

    public final void deliverTo(Object observer) {
        subscribe(observer);
    }

    public final void doWriteTo(Object observer) {
        subscribe(observer);
    }

    public final void parseInto(Object observer) {
        subscribe(observer);
    }
}

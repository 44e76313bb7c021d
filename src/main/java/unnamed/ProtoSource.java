package unnamed;

/**
 * A config source under the name the proto and player code gives it: the same stream of config
 * messages, which callers subscribe a ResultHolder to and then wait on. The names below are the
 * same subscribe call as those callers spell it.
 */
public class ProtoSource extends ConfigSource {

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

package unnamed;

/**
 * A source of a single value (or an error) for a ResultHolder. subscribe() hands the holder to
 * subscribeActual(), which each source implements; the other names are the same call as the
 * callers spell it. A NullPointerException passes through; any other failure from
 * subscribeActual is reported to RxHooks and rethrown as a NullPointerException with it as cause.
 */
public abstract class ProtoSource {

    public abstract void subscribeActual(ResultHolder observer);

    public final void subscribe(ResultHolder observer) {
        observer.getClass();
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public final void readInto(ResultHolder observer) {
        subscribe(observer);
    }

    public final void writeTo(ResultHolder observer) {
        subscribe(observer);
    }

    public final void read(ResultHolder observer) {
        subscribe(observer);
    }

    public final void parseFrom(ResultHolder observer) {
        subscribe(observer);
    }

    public final void write(ResultHolder observer) {
        subscribe(observer);
    }

    public final void deliverTo(ResultHolder observer) {
        subscribe(observer);
    }

    public final void doWriteTo(ResultHolder observer) {
        subscribe(observer);
    }

    public final void parseInto(ResultHolder observer) {
        subscribe(observer);
    }

    public final void subscribeDirect(ResultHolder observer) {
        subscribe(observer);
    }
}

package unnamed;

/** The emitter side of a created stream: {@link #b} sends a value, {@link #a} an error. */
public interface RxEmitter {
    void b(Object value);

    void a(Throwable error);
}

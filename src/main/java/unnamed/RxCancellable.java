package unnamed;

/** A reactive-stream cancel step: {@link #a()} runs once when the subscription is disposed. */
public interface RxCancellable {
    void a();
}

package unnamed;

/**
 * A subscriber of a back-pressured stream of the reactive-stream runtime (the role of reactive
 * streams' Subscriber): besides a value ({@link #b}) and an error ({@link #a}) it takes the
 * completion ({@link #c}) and, before any of them, its upstream subscription ({@link #e}).
 */
public interface RxSubscriber extends RxEmitter {
    void c();

    void e(Object subscription);
}

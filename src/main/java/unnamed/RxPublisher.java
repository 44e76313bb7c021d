package unnamed;

/**
 * A publisher of the reactive-stream runtime (the role of reactive streams' Publisher): {@link #k}
 * subscribes a subscriber ({@link RxEmitter}) to its values. Every back-pressured stream ({@link RxFlowable})
 * is one.
 */
public interface RxPublisher {
    void k(Object subscriber);
}

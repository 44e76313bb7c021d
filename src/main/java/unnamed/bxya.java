package unnamed;

/**
 * A publisher of the reactive-stream runtime (the role of reactive streams' Publisher): {@link #k}
 * subscribes a subscriber ({@link bvcb}) to its values. Every back-pressured stream ({@link bvbr})
 * is one.
 */
public interface bxya {
    void k(Object subscriber);
}

package unnamed;

/**
 * Keeps the readiness events of a ReadySource that say the engine is ready.
 */
public final class ReadyPredicate implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}

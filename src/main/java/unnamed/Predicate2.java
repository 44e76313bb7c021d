package unnamed;

/**
 * Tests a value a stream emits; filters keep the values it accepts.
 */
public interface Predicate2 {
    boolean test(Object value);
}

package unnamed;

/**
 * A trace as work carries it from one callback, thread or activity to the next.
 */
public interface ContextElement extends Trace {
}

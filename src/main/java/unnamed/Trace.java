package unnamed;

/**
 * One node of the trace a piece of work belongs to. Work started on behalf of other work carries the
 * other work's trace; {@link Traces#EMPTY} stands for no trace.
 */
public interface Trace {
}

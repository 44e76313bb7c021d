package unnamed;

/**
 * Builds the traced form of a command message from the trace arguments it was sent with.
 */
public interface TraceCommandFactory {
    Object create(Object msg, CommandTraceArgs traceArgs);
}

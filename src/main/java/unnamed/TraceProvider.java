package unnamed;

/**
 * A host that gives the trace its children are to run in.
 */
public interface TraceProvider {
    Object getTrace();
}

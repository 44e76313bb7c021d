package unnamed;

/**
 * A trace span or scope that is ended by closing it.
 */
public interface TraceCloseable extends TraceScope {
}

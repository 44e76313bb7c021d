package unnamed;

/**
 * The entry point an activity looks up from its base context while the context is attached.
 */
public interface ContextEntryPoint {
}

package unnamed;

/**
 * Base of the providers that expose streams of state.
 */
public interface BaseProvider {
}

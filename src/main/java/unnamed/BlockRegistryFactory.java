package unnamed;

/**
 * Builds a new block registry on each call.
 */
public interface BlockRegistryFactory {
    Object create();
}

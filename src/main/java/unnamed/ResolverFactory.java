package unnamed;

/**
 * Makes the instance a singleton holder keeps; the holder asks for it once.
 */
public interface ResolverFactory {
  Object create();
}

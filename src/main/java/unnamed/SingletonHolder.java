package unnamed;

/**
 * Keeps one instance for the process: the first get makes it with the given factory, later calls
 * return it without using theirs.
 */
public final class SingletonHolder {
  private Object instance;

  public synchronized Object get(ResolverFactory factory) {
    if (instance == null) {
      instance = factory.create();
    }
    return instance;
  }
}

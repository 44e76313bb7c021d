package unnamed;

/**
 * The Elements error reporter: renderers make sure it is set up before measuring or building
 * (ensureInitialized, prepare) and report through it. It is the LoggingDependency the node types
 * make ready before they log: ensureReady sets it up.
 */
public interface ErrorReporter3 extends LoggingDependency {
    void ensureInitialized();

    @Override
    default void ensureReady() {
        ensureInitialized();
    }

    void prepare();

    void report();
}

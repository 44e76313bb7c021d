package unnamed;

/**
 * The Elements error reporter: renderers make sure it is set up before measuring or building
 * (ensureInitialized, prepare) and report through it.
 */
public interface ErrorReporter3 {
    void ensureInitialized();

    void prepare();

    void report();
}

package unnamed;

/**
 * The reporters of the owners components: DEFAULT reports nothing.
 */
public final class Reporters {
    public static final Reporter DEFAULT = new Reporter() {};

    private Reporters() {}
}

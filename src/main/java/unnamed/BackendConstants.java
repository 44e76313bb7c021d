package unnamed;

/**
 * Guard fields that Backend users read only so that this class is initialized before they ask
 * the Backend.
 */
public final class BackendConstants {
    public static int DEFAULT_FLAGS;
    public static int SCOPE;
    public static int marker;

    private BackendConstants() {
    }
}

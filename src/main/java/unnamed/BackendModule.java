/*
 * The backend module token that the flag readers check before they read the backend.
 */
package unnamed;

public final class BackendModule {
    public static int token;
}

/*
 * Holds one shared NewObjectProvider, created at class initialization.
 */
package unnamed;

public final class NewObjectProviderHolder {
    public static final NewObjectProvider INSTANCE = new NewObjectProvider();
}

/*
 * Holds one shared ObjectProvider, created when this class initializes.
 */
package unnamed;

public final class ObjectProviderHolder {
    public static final ObjectProvider instance = new ObjectProvider();
}

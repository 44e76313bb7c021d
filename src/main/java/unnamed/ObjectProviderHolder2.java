/*
 * Holds one shared ObjectProviderFactory, created when this class initializes.
 */
package unnamed;

public final class ObjectProviderHolder2 {
    public static final ObjectProviderFactory instance = new ObjectProviderFactory();
}

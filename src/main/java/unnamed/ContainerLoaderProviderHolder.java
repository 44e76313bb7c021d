/*
 * Holds the single shared ContainerLoaderProvider, created when this class is initialized.
 */
package unnamed;

public final class ContainerLoaderProviderHolder {
    public static final ContainerLoaderProvider instance = new ContainerLoaderProvider();
}

/*
 * Exposes one shared EmptyHolderProvider as a static field for reuse.
 */
package unnamed;

public final class EmptyHolders {
    public static final EmptyHolderProvider defaultProvider = new EmptyHolderProvider();
}

/*
 * The layout extension of a collection node whose base message carries none.
 */
package unnamed;

public final class LayoutExtensionDefaults {
    public static final LayoutExtension DEFAULT = new LayoutExtension(null);

    private LayoutExtensionDefaults() {
    }
}

/*
 * Makes sure the elements native runtime that converts element bytes is loaded (once per process,
 * as ThemeStoreFactory loads it) before an adapter converts any.
 */
package unnamed;

public final class RuntimeInit {
    private RuntimeInit() {
    }

    public static void ensureLoaded() {
        NativeLibraryLoader.load(NativeLibraryLoader.DEFAULT, "elements");
    }
}

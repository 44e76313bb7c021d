/*
 * The elements native library as its users wait for it: loadedFuture completes once the library is
 * loaded (ThemeStoreFactory loads it and sets it), and initMarker is read before the library's
 * classes are used.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class ElementsLibrary {
    public static final int initMarker = 0;
    public static final SettableFuture loadedFuture = SettableFuture.create();

    private ElementsLibrary() {
    }
}

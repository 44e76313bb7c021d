/*
 * Stands for the library class of the dav1d AV1 decoder extension of media3 (its native dav1d
 * library is not served): it reports whether the native library can be loaded, as media3's own
 * extensions do, so without it on the device the decoder counts as unavailable. The name of the
 * native library is not shown by the code.
 */
package androidx.media3.decoder.av1;

import androidx.media3.common.util.LibraryLoader;

public final class Dav1dLibrary {
    private static final LibraryLoader LOADER = new LibraryLoader("dav1dJNI") {
        @Override
        protected void loadLibrary(String name) {
            System.loadLibrary(name);
        }
    };

    private Dav1dLibrary() {
    }

    /** True when the native library has been loaded. */
    public static boolean isAvailable() {
        return LOADER.isAvailable();
    }
}

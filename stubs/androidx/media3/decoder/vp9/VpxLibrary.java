/*
 * Stands for the library class of media3's VP9 decoder extension (decoder-vp9, whose native libvpx
 * is not served): it reports whether the native library can be loaded, as the extension does, so
 * without it on the device the decoder counts as unavailable.
 */
package androidx.media3.decoder.vp9;

import androidx.media3.common.util.LibraryLoader;

public final class VpxLibrary {
    private static final LibraryLoader LOADER = new LibraryLoader("vpxV2JNI") {
        @Override
        protected void loadLibrary(String name) {
            System.loadLibrary(name);
        }
    };

    private VpxLibrary() {
    }

    /** True when the native library has been loaded. */
    public static boolean isAvailable() {
        return LOADER.isAvailable();
    }
}

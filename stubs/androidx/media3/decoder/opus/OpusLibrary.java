/*
 * Stands for the library class of media3's Opus decoder extension (decoder-opus, whose native
 * libopus is not served): it reports whether the native library can be loaded, as the extension
 * does, so without it on the device the decoder counts as unavailable.
 */
package androidx.media3.decoder.opus;

import androidx.media3.common.util.LibraryLoader;

public final class OpusLibrary {
    private static final LibraryLoader LOADER = new LibraryLoader("opusV2JNI") {
        @Override
        protected void loadLibrary(String name) {
            System.loadLibrary(name);
        }
    };

    private OpusLibrary() {
    }

    /** True when the native library has been loaded. */
    public static boolean isAvailable() {
        return LOADER.isAvailable();
    }
}

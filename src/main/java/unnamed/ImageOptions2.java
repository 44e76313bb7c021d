/*
 * Holds the handlers that buildImageRequest looks up by custom image extension number.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

public final class ImageOptions2 {
    public final SparseArrayCompat handlers;

    public ImageOptions2() {
        handlers =
            new SparseArrayCompat(0x3);
    }
}

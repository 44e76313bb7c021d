/*
 * The image extension of a node whose message flags the extension but holds no message for it:
 * an empty one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyImageExtensionHolder {
    public static final ImageExtension EMPTY =
            new ImageExtension(UpbMessage.a(ImageMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));

    private EmptyImageExtensionHolder() {
    }
}

/*
 * The shared YoutubeExtensionWrapper read where a container's logging properties is absent (ElementsVisibilityLogger): the empty message of its
 * table, in an arena of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyExtensionWrapper {
    public static final YoutubeExtensionWrapper EMPTY = new YoutubeExtensionWrapper(UpbMessage.a(ExtensionTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));

    private EmptyExtensionWrapper() {
    }
}

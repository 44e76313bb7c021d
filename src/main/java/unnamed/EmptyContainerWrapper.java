/*
 * The shared ContainerWrapper read where the container extension is absent (ElementsVisibilityLogger): the empty message of its
 * table, in an arena of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyContainerWrapper {
    public static final ContainerWrapper EMPTY = new ContainerWrapper(UpbMessage.a(ContainerTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));

    private EmptyContainerWrapper() {
    }
}

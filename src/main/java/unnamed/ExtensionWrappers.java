/*
 * Reads an extension of a native message into a given arena (ElementsVisibilityLogger's batch
 * arena): the arena is fused with the message's, so the extension lives as long as either, and the
 * extension is wrapped by its descriptor (an absent one as the descriptor's empty message).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionWrappers {
    private ExtensionWrappers() {
    }

    public static MessageInstance castExtension(MessageHolder2 holder, ExtensionDescriptor extension, UpbArena arena) {
        UpbMessage source = holder.message;
        UpbArena.jniFuse(arena.a, source.c.a);
        long pointer = UpbMessage.jniGetExtension(source.a, extension.getHandle(), arena.a);
        return extension.wrap(pointer == 0L ? null : new UpbMessage(pointer, extension.getMiniTable(), arena));
    }
}

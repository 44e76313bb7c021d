/*
 * The YouTube logging properties of a logging container (native): its logging directives
 * (presence bit 2), read from native memory once and kept in cachedLoggingDirectives. No file
 * shows where the directives pointer lies: it is read like the first field of a message
 * (ContainerFields). Without directives the shared empty directives are returned.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class YoutubeExtensionWrapper extends MessageHolder2 implements MessageInstance {
    public LoggingDirectivesView cachedLoggingDirectives;

    public YoutubeExtensionWrapper(UpbMessage message) {
        super(message);
    }

    public final LoggingDirectivesView getLoggingDirectives() {
        if (cachedLoggingDirectives == null && (Memory.peekByte(address + 8L) & 2) != 0) {
            long fieldAddress = address + ContainerFields.ID_FIELD.offset;
            long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            cachedLoggingDirectives = new LoggingDirectivesView(new UpbMessage(pointer, LoggingDirectivesTables.MINI_TABLE, message.c));
        }
        return cachedLoggingDirectives == null ? EmptyLoggingDirectives.EMPTY : cachedLoggingDirectives;
    }
}

/*
 * The logging directives holder extension of an element node (native): either the logging
 * directives extension (NodeExtensions.EXTENSION) or, with presence bit 1, the directives' raw
 * bytes. No file shows where the bytes lie: they are read as a string view placed like the first
 * field of a message (ContainerFields).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import java.nio.ByteBuffer;

public final class DirectivesHolder extends MessageHolder2 implements MessageInstance {
    public static final NodeExtensions EXTENSION = new NodeExtensions(2, DirectivesHolder.class,
            () -> DirectivesIds.FIELD_ID, () -> DirectivesTables.MINI_TABLE,
            message -> message == null ? EmptyDirectivesHolder.EMPTY : new DirectivesHolder(message));

    public DirectivesHolder(UpbMessage message) {
        super(message);
    }

    /** The raw directives bytes, read-only, in this message's arena. */
    public final ByteBuffer getByteBuffer() {
        ByteBuffer bytes = UpbMessageValueUtils.jniByteBufferFromStringView(this.address + ContainerFields.ID_FIELD.offset);
        return UpbMessageValueUtils.a(bytes, this.message.c);
    }
}

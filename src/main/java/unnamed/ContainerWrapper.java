/*
 * The logging container extension of an element node (native): its id (presence bit 1), which the
 * visibility logger registers the node's element under, and its YouTube logging properties
 * extension. cachedId holds the decoded id ("" for none) once read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ContainerWrapper extends MessageHolder2 implements MessageInstance {
    public static final NodeExtensions EXTENSION = new NodeExtensions(1, ContainerWrapper.class,
            () -> ContainerIds.FIELD_ID, () -> ContainerTables.MINI_TABLE,
            message -> message == null ? EmptyContainerWrapper.EMPTY : new ContainerWrapper(message));

    public String cachedId;

    public ContainerWrapper(UpbMessage message) {
        super(message);
    }
}

/*
 * Message backed by NamedMiniTable's table with one looked-up field, number 1, whose descriptor
 * all instances share; name is a per-instance volatile slot.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Base message with a name.
 */
public class NamedMessage extends MessageHolder2 implements HasUpbMessage {
    public static final FieldDescriptor nameTag;
    public volatile String name;

    static {
        UpbMiniTable table = NamedMiniTable.table;
        FieldDescriptor nameInfo = FieldDescriptor.of(table.jniGetField(table.b, 1));
        // A different reported number throws InternalError and fails class initialization.
        if (nameInfo.number != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        nameTag = nameInfo;
    }

    /**
     * Each no-argument instance owns a new native arena.
     */
    public NamedMessage() {
        super(UpbMessage.a(NamedMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public NamedMessage(UpbMessage message) {
        super(message);
    }
}

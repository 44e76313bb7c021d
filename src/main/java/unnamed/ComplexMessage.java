/*
 * Base of MessageT, backed by MiniTableV's table. Its static initializer looks up descriptors for
 * fields 7, 8 and 9 in that table once, checks each reported number, and keeps them in three tag
 * fields shared by all instances.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * {@link MessageT}'s parent message.
 */
public class ComplexMessage extends MessageHolder2 implements HasUpbMessage {
    public static final FieldDescriptor nameTag;
    public static final FieldDescriptor descriptionTag;
    public static final FieldDescriptor valueTag;
    public volatile SubMessage firstChild;
    public volatile SubMessage secondChild;
    public volatile SubMessage thirdChild;
    public volatile String firstName;
    public volatile String secondName;
    public volatile String thirdName;

    static {
        // Touching MiniTableV.table here runs MiniTableV's initializer, which also loads
        // EnumTableQ and ImageOptionsMiniTable.
        UpbMiniTable table = MiniTableV.table;
        FieldDescriptor nameInfo = FieldDescriptor.of(table.jniGetField(table.b, 7));
        // A mismatch throws InternalError, which fails class initialization and leaves
        // ComplexMessage and MessageT unusable.
        if (nameInfo.number != 7) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        nameTag = nameInfo;
        UpbMiniTable table2 = MiniTableV.table;
        FieldDescriptor descriptionInfo = FieldDescriptor.of(table2.jniGetField(table2.b, 8));
        if (descriptionInfo.number != 8) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        descriptionTag = descriptionInfo;
        UpbMiniTable table3 = MiniTableV.table;
        FieldDescriptor valueInfo = FieldDescriptor.of(table3.jniGetField(table3.b, 9));
        if (valueInfo.number != 9) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        valueTag = valueInfo;
    }

    /**
     * Allocates a new native arena and a message over MiniTableV's table for each instance.
     */
    public ComplexMessage() {
        super(UpbMessage.a(MiniTableV.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void onCleared() {

    }

    public ComplexMessage(UpbMessage message) {
        super(message);
    }

}

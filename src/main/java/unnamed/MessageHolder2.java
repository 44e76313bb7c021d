/*
 * Base of the Java wrappers of native elements messages: holds the UpbMessage and its address in
 * native memory, which the subclasses read their fields from, and reads repeated message fields.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import java.util.ArrayList;
import libcore.io.Memory;

public abstract class MessageHolder2 {
    /** Whether native pointers are 64 bits wide, which moves the fields after a pointer. */
    protected static final boolean altLayout = UnsafeMemory.c;

    public final UpbMessage message;
    public final long address;

    protected MessageHolder2(UpbMessage message) {
        this.message = message;
        this.address = message == null ? 0L : message.a;
    }

    /** Called when the wrapper's cached field values are cleared; subclasses drop theirs. */
    protected void onCleared() {
    }

    /**
     * Makes the message this wrapper's own before a raw write (BoolHolder writes again after handing
     * its message to an OptionDefault). Here a native message is never shared with a copy, so it
     * stays as is.
     */
    public void ensureMutable() {
    }

    /** Run by a builder that builds again after its first build: its cached field values go. */
    protected final void prepareRebuild() {
        onCleared();
    }

    private static long readPointer(long address) {
        return UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
    }

    /**
     * Wraps each element of the repeated message field whose array pointer sits at offset, each
     * element laid out by table and kept in this message's arena.
     */
    protected final ArrayList getRepeatedMessages(int offset, UpbMiniTable table, MessageWrapperFactory factory) {
        ArrayList list = new ArrayList();
        long array = readPointer(this.address + offset);
        if (array == 0L) {
            return list;
        }
        // The array's data pointer keeps the element size in its low bits; the size follows it.
        int pointerSize = UnsafeMemory.c ? 8 : 4;
        long data = readPointer(array) & ~7L;
        long size = readPointer(array + pointerSize);
        for (long i = 0; i < size; i++) {
            long element = readPointer(data + i * pointerSize);
            list.add(factory.wrap(new UpbMessage(element, table, this.message.c)));
        }
        return list;
    }
}

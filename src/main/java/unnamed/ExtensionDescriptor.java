/*
 * Describes an extension of the elements messages: its field number, the message class it holds
 * and the parser of its bytes. A subclass gives the native extension handle, the mini table of
 * the extension's message and the wrapper of a native message. Descriptors order by number.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ExtensionDescriptor implements Comparable {
    public final int number;
    public final Class messageClass;
    public final BufferParser2 parser;

    protected ExtensionDescriptor(int number, Class messageClass, BufferParser2 parser) {
        this.number = number;
        this.messageClass = messageClass;
        this.parser = parser;
    }

    /**
     * The extension message of the element now being handled (null when the element has none):
     * set just before the extension's handler is asked for its value, so that the handler reads it.
     */
    public volatile UpbMessage value;

    public void setValue(UpbMessage value) {
        this.value = value;
    }

    /** The handle of the extension in the native runtime. */
    public abstract long getHandle();

    public abstract MessageInstance wrap(UpbMessage message);

    public abstract UpbMiniTable getMiniTable();

    @Override
    public int compareTo(Object other) {
        return Integer.compare(number, ((ExtensionDescriptor) other).number);
    }
}

/*
 * A value of an elements animation source (its root or its animated vector option), a native
 * message whose oneof says where the animation comes from: case 1 an inline JSON string, case 2 a
 * URL, case 3 an AnimatedVectorMessage naming a raw resource. The oneof case is the 16-bit value at
 * offset 16 and its value sits at OptionLayout.urlField's offset. cachedValue keeps the URL once
 * read, valueSource the wrapped vector message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementsSourceValue extends MessageHolder2 {
    /** The layout: a string (JSON), a string (URL) and a message (the vector), in one oneof. */
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$113", UpbMiniTable.a.a));
        }
        table = decoded;
    }

    /** The empty value, read when a source holds none. */
    public static final ElementsSourceValue DEFAULT =
            new ElementsSourceValue(UpbMessage.a(table, new UpbArena(UpbArena.jniNewInstance())));

    public String cachedValue;
    public AnimatedVectorMessage valueSource;

    public ElementsSourceValue(UpbMessage message) {
        super(message);
    }

    /** The string held in the oneof (the JSON text of case 1). */
    public String getString() {
        long stringAddress = this.address + OptionLayout.urlField.offset;
        String shortString = UpbMessageValueUtils.jniConvertToShortString(stringAddress);
        return shortString == null ? UpbMessageValueUtils.jniConvertToLongString(stringAddress) : shortString;
    }
}

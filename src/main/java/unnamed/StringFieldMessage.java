/*
 * Reads a string field from a native upb message through its raw address, using the layout of
 * SimpleMessageTable3.TABLE. Class loading looks up fields 1 and 6 and fails with InternalError if
 * the table reports a different number; only field 1's info is kept. getText and isBold both test
 * bit 0x1 of the byte at address+8.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class StringFieldMessage extends AbstractProtoMessage implements Label2 {
  static final FieldDescriptor nameField;

  static {
    UpbMiniTable table = SimpleMessageTable3.TABLE;
    FieldDescriptor name = FieldDescriptor.of(table.jniGetField(table.b, 1));
    if (name.number != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    nameField = name;
    FieldDescriptor value = FieldDescriptor.of(table.jniGetField(table.b, 6));
    if (value.number != 6) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
  }

  volatile String cachedName;

  public StringFieldMessage() {
    super(
        UpbMessage.a(
            SimpleMessageTable3.TABLE,
            new UpbArena(
                UpbArena.jniNewInstance())));
  }

  public StringFieldMessage(UpbMessage message) {
    super(message);
  }

    @Override
    public final String getText() {
        // Converts the string view at the field's offset once, trying the short conversion and
        // falling back to the long one, then caches the result. While the bit is clear and nothing
        // is cached, it returns null.
        if (cachedName == null && (Memory.peekByte(address + 8L) & 1) != 0) {
            long sv = address + nameField.offset;
            String result = UpbMessageValueUtils.jniConvertToShortString(sv);
            cachedName = result != null ? result : UpbMessageValueUtils.jniConvertToLongString(sv);
        }
        return cachedName;
    }

    @Override
    public final boolean isBold() {
        return (Memory.peekByte(address + 8L) & 1) != 0;
    }
}

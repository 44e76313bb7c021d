/*
 * Reads two int fields and an optional string name from native upb memory. The name's offset is
 * not fixed. A static block asks the native mini table for field 3, keeps its FieldDescriptor, and fails
 * class loading if the returned number differs. getMeta checks presence bit 2, converts the string
 * once and caches it; isBool0 reports the same bit.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class NamedIntPairMessage
    extends AbstractProtoMessage
    implements StringSource {

  @Override
  public final int getCount1() {
    return Memory.peekInt(messagePointer + 16L, false);
  }

  @Override
  public final int getCount0() {
    return Memory.peekInt(messagePointer + 12L, false);
  }

  static final FieldDescriptor nameField;
  volatile String cachedName;

  static {
    UpbMiniTable table = NamedIntPairMiniTable.miniTable;
    FieldDescriptor field = FieldDescriptor.of(table.jniGetField(table.b, 3));
    // Without this check, a wrong field returned by the native lookup would make every name read
    // use the wrong offset.
    if (field.number != 3) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    nameField = field;
  }

  @Override
  public final String getMeta() {
    // An absent name is never cached, so until a name is found each call reads the presence bit
    // again.
    if (this.cachedName == null) {
      long pointer = this.messagePointer;
      // Bit 2 of the presence byte marks the name as set.
      if ((Memory.peekByte(8L + pointer) & 4) != 0) {
        long address = pointer + nameField.offset;
        // jniConvertToLongString is tried only when jniConvertToShortString returns null.
        String tmpString = UpbMessageValueUtils.jniConvertToShortString(address);
        cachedName = tmpString == null ? UpbMessageValueUtils.jniConvertToLongString(address) : tmpString;
      }
    }
    return cachedName;
  }

  @Override
  public final boolean isBool0() {
    return (Memory.peekByte(messagePointer + 8L) & 4) != 0;
  }

  @Override
  protected final void onCleared() {

  }

  public NamedIntPairMessage(UpbMessage message) {
    super(message);
  }

  public NamedIntPairMessage() {
    super(UpbMessage.a(NamedIntPairMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

}

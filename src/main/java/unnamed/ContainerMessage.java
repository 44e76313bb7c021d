/*
 * Exposes a native upb message laid out by ContainerMiniTable3.TABLE, with two plain ints and a
 * oneof whose set case is the 16-bit value at address+20. Case 1 holds a string (getName, isDirty)
 * and case 2 holds bytes (getPayload, isLocked). Cases 3 and 6 hold a pointer at address+24 to a
 * nested message, wrapped as NestedMessage (getSpan, isSelected) or MarkerMessage (getMarker,
 * isHidden). Each accessor returns null or false when another case is set. Values decoded once are
 * cached in volatile fields.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public class ContainerMessage extends AbstractProtoMessage
    implements ImageUrlSource {
  /**
   * Field 1 and field 2 are checked at class loading; their offsets locate the oneof's string and
   * bytes members.
   */
  static final FieldDescriptor nameField;
  static final FieldDescriptor dataField;

  static {
    UpbMiniTable table = ContainerMiniTable3.TABLE;
    FieldDescriptor f1 = FieldDescriptor.of(table.jniGetField(table.b, 1));
    if (f1.number != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    nameField = f1;
    FieldDescriptor f2 = FieldDescriptor.of(table.jniGetField(table.b, 2));
    if (f2.number != 2) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    dataField = f2;
  }

  /**
   * Filled on the first successful read and never cleared in this class, so later reads return the
   * cached value without checking the case again.
   */
  volatile String cachedLabel;
  volatile ByteBuffer cachedBytes;
  volatile NestedMessage cachedChild;
  volatile MarkerMessage cachedOther;

  public ContainerMessage() {
    super(
        UpbMessage.a(
            ContainerMiniTable3.TABLE,
            new UpbArena(
                UpbArena.jniNewInstance())));
  }

  public ContainerMessage(UpbMessage other) {
    super(other);
  }

  @Override
  protected final void onCleared() {}

    @Override
    public final int getIndex() {
        return Memory.peekInt(address + 16L, false);
    }

    @Override
    public final int getSize() {
        return Memory.peekInt(address + 12L, false);
    }

    @Override
    public final InnerValue getSpan() {
        NestedMessage result;
        if (cachedChild == null) {
            // The set oneof case is a 16-bit value stored in native byte order.
            byte byte0 = Memory.peekByte(address + 20L);
            byte byte1 = Memory.peekByte(address + 21L);
            // The & 0xff keeps the low byte from sign-extending over the high byte. Example: bytes
            // 0x03 then 0x00 give 3 when UnsafeMemory.a is false and 0x0300 (768) when it is true.
            short action = (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff);
            if (action == 3) {
                UpbMiniTable table = PairMessageTable.TABLE;
                // Cases 3 and 6 share this slot. The pointer is read as 8 bytes when
                // UnsafeMemory.c is true and as 4 bytes otherwise, then interpreted with
                // PairMessageTable.TABLE.
                long addr = address + 24L;
                long firstAddr = UnsafeMemory.c ? Memory.peekLong(addr, false) : Memory.peekInt(addr, false);
                UpbMessage innerMessage = new UpbMessage(firstAddr, table, message.c);
                result = new NestedMessage(innerMessage);
                cachedChild = result;
            } else {
                result = null;
            }
        } else {
            result = cachedChild;
        }
        return result;
    }

    @Override
    public final Marker3 getMarker() {
        MarkerMessage result;
        if (cachedOther == null) {
            byte byte0 = Memory.peekByte(address + 20L);
            byte byte1 = Memory.peekByte(address + 21L);
            short action = (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff);
            if (action == 6) {
                UpbMiniTable table = TagMessageTable.TABLE;
                long addr = address + 24L;
                // Same slot at address+24 as getSpan, interpreted with TagMessageTable.TABLE when
                // the case is 6.
                long firstAddr = UnsafeMemory.c ? Memory.peekLong(addr, false) : Memory.peekInt(addr, false);
                UpbMessage innerMessage = new UpbMessage(firstAddr, table, message.c);
                result = new MarkerMessage(innerMessage);
                cachedOther = result;
            } else {
                result = null;
            }
        } else {
            result = cachedOther;
        }
        return result;
    }

    @Override
    public final String getName() {
        if (cachedLabel == null) {
            byte byte0 = Memory.peekByte(address + 20L);
            byte byte1 = Memory.peekByte(address + 21L);
            short discriminant = (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff);
            if (discriminant == 1) {
                long sv = address + nameField.offset;
                String result = UpbMessageValueUtils.jniConvertToShortString(sv);
                // Tries the short conversion first and falls back to the long one. The result is
                // cached, so later calls skip the case check entirely.
                cachedLabel = result != null ? result : UpbMessageValueUtils.jniConvertToLongString(sv);
            }
        }
        return cachedLabel;
    }

    @Override
    public final ByteBuffer getPayload() {
        ByteBuffer result = null;
        byte byte0 = Memory.peekByte(address + 20L);
        byte byte1 = Memory.peekByte(address + 21L);
        short discriminant = (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff);
        // Returns null unless the case is 2. The case is read again before decoding, and if it has
        // changed in the meantime an empty buffer is cached instead.
        if (discriminant == 2) {
            if (cachedBytes == null) {
                byte0 = Memory.peekByte(address + 20L);
                byte1 = Memory.peekByte(address + 21L);
                discriminant = (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff);
                if (discriminant == 2) {
                    long sv = address + dataField.offset;
                    cachedBytes = UpbMessageValueUtils.a(UpbMessageValueUtils.jniByteBufferFromStringView(sv), message.c);
                } else {
                    cachedBytes = ByteBuffer.allocate(0);
                }
            }
            // Each call returns a new read-only view, with its own position, over the single
            // cached buffer.
            result = cachedBytes.asReadOnlyBuffer();
        }
        return result;
    }

    @Override
    public final boolean isSelected() {
        // Once getSpan has cached a child, this returns true without reading the case again.
        if (cachedChild != null) {
            return true;
        }
        byte byte0 = Memory.peekByte(address + 20L);
        byte byte1 = Memory.peekByte(address + 21L);
        return (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff) == 3;
    }

    @Override
    public final boolean isHidden() {
        // Likewise returns true once getMarker has cached a value.
        if (cachedOther != null) {
            return true;
        }
        byte byte0 = Memory.peekByte(address + 20L);
        byte byte1 = Memory.peekByte(address + 21L);
        return (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff) == 6;
    }

    @Override
    public final boolean isLocked() {
        byte byte0 = Memory.peekByte(address + 20L);
        byte byte1 = Memory.peekByte(address + 21L);
        return (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff) == 2;
    }

    @Override
    public final boolean isDirty() {
        byte byte0 = Memory.peekByte(address + 20L);
        byte byte1 = Memory.peekByte(address + 21L);
        return (short) ((short) (UnsafeMemory.a ? byte0 : byte1) << 8 | (UnsafeMemory.a ? byte1 : byte0) & 0xff) == 1;
    }
}

/*
 * Reads two int fields, a flag bit and an optional child message from native upb memory. getSrc
 * checks presence bit 2, then follows the pointer at 24 or 20. It wraps the child as an
 * EnumMessageImpl using ChildMiniTable and caches the wrapper. isBool1 reports the same bit, or
 * true once a wrapper is cached. isBool0 reads bit 1 of the same presence byte, independent of
 * the child. The method names are NestedSource's.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class EnumChildMessage
    extends AbstractProtoMessage
    implements NestedSource {

  @Override
  public final int getCount1() {
    return Memory.peekInt(messagePointer + 16L, false);
  }

  @Override
  public final int getCount() {
    return Memory.peekInt(messagePointer + 12L, false);
  }

  /**
   * Volatile, so a published wrapper is visible across threads; racing first calls may each build
   * one.
   */
  volatile EnumMessageImpl cachedEnumChild;

  @Override
  public final NestedTable getSrc() {
    EnumMessageImpl tmpFieldContainer;
    if (this.cachedEnumChild == null) {
      // Bit 2 of the presence byte marks the child as set.
      if ((Memory.peekByte(this.messagePointer + 8L) & 4) == 0) {
        tmpFieldContainer = null;
      } else {
        // The child pointer lies past the int at offset 16: at 24 when altLayout is set, 20
        // otherwise.
        int offset = altLayout ? 24 : 20;
        UpbMiniTable childTable = ChildMiniTable.miniTable;
        long address = this.messagePointer + offset;
        // Reads a 64-bit pointer when UnsafeMemory.c is set; otherwise it reads a 32-bit one,
        // sign-extended.
        long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
        UpbArena arena = message.c;
        UpbMessage childMessage = new UpbMessage(childPointer, childTable, arena);
        tmpFieldContainer = new EnumMessageImpl(childMessage);
        // Only a present child is cached, so a null result leads to a fresh presence check next
        // time.
        this.cachedEnumChild = tmpFieldContainer;
      }
    } else {
      tmpFieldContainer = this.cachedEnumChild;
    }
    return tmpFieldContainer;
  }

  @Override
  public final boolean isBool0() {
    // Bit 1 is separate from the child's bit 2; a message can be enabled with no child, or have a
    // child while not enabled.
    return (Memory.peekByte(messagePointer + 8L) & 2) != 0;
  }

  @Override
  public final boolean isBool1() {
    return (this.cachedEnumChild != null ||
      (Memory.peekByte(messagePointer + 8L) & 4) != 0
    );
  }

  @Override
  protected final void onCleared() {
  }

  public EnumChildMessage(UpbMessage message) {
    super(message);
  }

  public EnumChildMessage() {
    super(UpbMessage.a(EnumChildMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

}

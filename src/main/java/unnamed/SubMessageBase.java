/*
 * Base for messages on SubMessageMiniTableHolder.table; the no-argument constructor creates one in
 * a new native arena, and getSubMessage lazily wraps and caches a nested message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class SubMessageBase extends MessageHolder2 implements HasUpbMessage {
  public volatile MessageWrapper cachedMessage;
  public volatile DefaultMessage cachedSubMessage;

  // Checks that the native mini table reports the expected field numbers.
  static {
    UpbMiniTable table = SubMessageMiniTableHolder.table;
    // A mismatch throws InternalError from class initialization, so the class cannot be used
    // afterwards.
    if (FieldDescriptor.of(table.jniGetField(table.b, 1)).number != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    table = SubMessageMiniTableHolder.table;
    if (FieldDescriptor.of(table.jniGetField(table.b, 6)).number != 6) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
  }

  public SubMessageBase() {
    super(UpbMessage.a(
        SubMessageMiniTableHolder.table,
        new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  protected final void onCleared() {}

  public final DefaultMessage getSubMessage() {
    // Builds only when nothing is cached and bit value 8 of the byte at helper + 8 is set: 0x0C &
    // 8 = 8 proceeds, 0x04 & 8 = 0 does not.
    if (cachedSubMessage == null && (Memory.peekByte(address + 8L) & 8) != 0) {
      // The pointer is read 64 bytes past helper when altLayout is true, else 28, as 8 bytes if
      // UnsafeMemory.c is true, else 4.
      int offset = altLayout ? 64 : 28;
      UpbMiniTable miniTable = MessageTableRoot.table;
      long address = this.address + offset;
      long upbMessageCPtr =
          UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
      UpbArena arena = message.c;
      UpbMessage upbMessage = new UpbMessage(upbMessageCPtr, miniTable, arena);
      cachedSubMessage = new DefaultMessage(upbMessage);
    }
    // When nothing was built, the shared default is returned but not cached, so later calls test
    // the bit again.
    return cachedSubMessage == null ? DefaultMessageHolder.defaultInstance : cachedSubMessage;
  }

  public SubMessageBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public SubMessageBase(UpbMessage upbMessage, int i) {
    super(upbMessage);
  }
}

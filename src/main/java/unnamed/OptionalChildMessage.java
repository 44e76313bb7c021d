/*
 * Reads an optional child message from native upb memory, wraps it as a ChildMessage, and caches
 * the wrapper after the first successful read. getContent checks a presence bit before following
 * the stored child pointer. isEmpty tests the cache or that same bit, so the two methods agree
 * once the child has been read. The no-argument constructor builds a fresh message in a new arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class OptionalChildMessage
    extends AbstractProtoMessage
    implements ItemListMessage {

  /**
   * Volatile, so a wrapper published by one thread is visible to others. Two threads can still
   * each build one, and the last write wins.
   */
  volatile ChildMessage cachedChild;

  @Override
  public final EmptyMarker getContent() {
    ChildMessage tmpFieldContainer;
    if (this.cachedChild == null) {
      // Bit 0 of the presence byte marks the child as set.
      if ((Memory.peekByte(this.messagePointer + 8L) & 1) == 0) {
        tmpFieldContainer = null;
      } else {
        // The child pointer slot is at 16 when wideLayout is set and at 12 otherwise.
        int offset = wideLayout ? 16 : 12;
        UpbMiniTable childTable = ChildMessageTableHolder.MINI_TABLE;
        long address = this.messagePointer + offset;
        // Reads a 64-bit pointer when UnsafeMemory.c is set and a 32-bit one otherwise; the int
        // result is sign-extended into the long.
        long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
        // The child wrapper gets the parent message's arena rather than a new one.
        UpbArena arena = message.c;
        UpbMessage childMessage = new UpbMessage(childPointer, childTable, arena);
        tmpFieldContainer = new ChildMessage(childMessage);
        this.cachedChild = tmpFieldContainer;
      }
    } else {
      tmpFieldContainer = this.cachedChild;
    }
    return tmpFieldContainer;
  }

  @Override
  protected final void onEmptyHook() {
  }

  @Override
  public final boolean isEmpty() {
    // Returns true only when no child is cached and bit 0 is clear, so it is false when a child is
    // present.
    return (this.cachedChild == null && (Memory.peekByte(messagePointer + 8L) & 1) == 0);
  }

  public OptionalChildMessage(UpbMessage message) {
    super(message);
  }

  public OptionalChildMessage() {
    super(UpbMessage.a(OptionalChildTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

}

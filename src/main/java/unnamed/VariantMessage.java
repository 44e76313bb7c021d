/*
 * Exposes a three-way oneof held in native upb memory. A 16-bit case value at offset 8 selects
 * which child message the shared pointer slot holds. Each getter decodes the case and acts only
 * when it matches its own value (1, 2 or 3). It then follows the pointer, wraps the child with the
 * matching mini table and caches the wrapper; on any other case it returns null. The is* methods
 * answer the same question without building a wrapper, and treat a cached child as proof the case
 * matched. For a given case value, at most one getter returns non-null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class VariantMessage extends AbstractProtoMessage implements GroupMessageView {

  /**
   * Each cache is filled only by its own getter, and only when the case value matched at that
   * moment.
   */
  volatile IntListVariant intListCache;
  volatile IntPairVariant intPairCache;
  volatile DualIntListVariant dualListCache;

  @Override
  protected final void onEmptyHook() {

  }

  @Override
  public final IndexedIntMessage getLeft() {
    DualIntListVariant tmpFieldContainer;
    if (this.dualListCache == null) {
      long pointer = this.messagePointer;
      byte firstByte = Memory.peekByte(8L + pointer);
      byte secondByte = Memory.peekByte(pointer + 9L);
      // Builds the case from the bytes at offsets 8 and 9, and UnsafeMemory.a picks which byte is
      // high. Example: bytes 03 00 with the flag false give secondByte << 8 | firstByte = 0x0003 =
      // 3. The & 0xff stops the low byte from sign-extending, and the short cast keeps the result
      // a signed 16-bit value.
      boolean bigEndian = UnsafeMemory.a;
      // The oneof case is a 16-bit value at offset 8.
      int tmpDiscriminant =
        (short) ((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff);
      // Only case 3 yields a DualIntListVariant. Any other value returns null and leaves the cache
      // empty, so the next call reads the case again.
      if (tmpDiscriminant != 3) {
        tmpFieldContainer = null;
      } else {
        // All three members read the same slot, at 16 when wideLayout is set and 12 otherwise,
        // because a oneof stores one member at a time.
        int offset = wideLayout ? 16 : 12;
        UpbMiniTable childTable = DualIntListMiniTable.miniTable;
        long address = this.messagePointer + offset;
        // Pointer width follows UnsafeMemory.c: a 64-bit read when it is set, otherwise a 32-bit
        // read sign-extended to long.
        long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
        UpbArena arena = message.c;
        UpbMessage childMessage = new UpbMessage(childPointer, childTable, arena);
        tmpFieldContainer = new DualIntListVariant(childMessage);
        // Only a successful read is cached, so a null result is never remembered.
        this.dualListCache = tmpFieldContainer;
      }
    } else {
      tmpFieldContainer = this.dualListCache;
    }
    return tmpFieldContainer;
  }

  @Override
  public final CountedIntMessage getRight() {
    IntListVariant tmpFieldContainer;
    if (this.intListCache == null) {
      long pointer = this.messagePointer;
      byte firstByte = Memory.peekByte(8L + pointer);
      byte secondByte = Memory.peekByte(pointer + 9L);
      boolean bigEndian = UnsafeMemory.a;
      int tmpDiscriminant =
        (short) ((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff);
      // Case 1 selects the IntListVariant, wrapped with IntListMiniTable.
      if (tmpDiscriminant != 1) {
        tmpFieldContainer = null;
      } else {
        int offset = wideLayout ? 16 : 12;
        UpbMiniTable childTable = IntListMiniTable.miniTable;
        long address = this.messagePointer + offset;
        long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
        UpbArena arena = message.c;
        UpbMessage childMessage = new UpbMessage(childPointer, childTable, arena);
        tmpFieldContainer = new IntListVariant(childMessage);
        this.intListCache = tmpFieldContainer;
      }
    } else {
      tmpFieldContainer = this.intListCache;
    }
    return tmpFieldContainer;
  }

  @Override
  public final PairIntMessage getCenter() {
    IntPairVariant tmpFieldContainer;
    if (this.intPairCache == null) {
      long pointer = this.messagePointer;
      byte firstByte = Memory.peekByte(8L + pointer);
      byte secondByte = Memory.peekByte(pointer + 9L);
      boolean bigEndian = UnsafeMemory.a;
      int tmpDiscriminant =
        (short) ((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff);
      // Case 2 selects the IntPairVariant, wrapped with IntPairMiniTable.
      if (tmpDiscriminant != 2) {
        tmpFieldContainer = null;
      } else {
        int offset = wideLayout ? 16 : 12;
        UpbMiniTable childTable = IntPairMiniTable.miniTable;
        long address = this.messagePointer + offset;
        long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
        UpbArena arena = message.c;
        UpbMessage childMessage = new UpbMessage(childPointer, childTable, arena);
        tmpFieldContainer = new IntPairVariant(childMessage);
        this.intPairCache = tmpFieldContainer;
      }
    } else {
      tmpFieldContainer = this.intPairCache;
    }
    return tmpFieldContainer;
  }

  @Override
  public final boolean isVertical() {
    DualIntListVariant cached = this.dualListCache;
    // Starts as true so that a cached DualIntListVariant answers without touching native memory.
    // Otherwise the result is true only when the case is 3.
    boolean present = true;
    if (cached == null) {
      long pointer = this.messagePointer;
      byte firstByte = Memory.peekByte(8L + pointer);
      byte secondByte = Memory.peekByte(pointer + 9L);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) != 3) {
        present = false;
      }
    }
    return present;
  }

  @Override
  public final boolean isHorizontal() {
    IntListVariant cached = this.intListCache;
    // A cached IntListVariant answers true at once; otherwise the result is true only when the
    // case is 1.
    boolean present = true;
    if (cached == null) {
      long pointer = this.messagePointer;
      byte firstByte = Memory.peekByte(8L + pointer);
      byte secondByte = Memory.peekByte(pointer + 9L);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) != 1) {
        present = false;
      }
    }
    return present;
  }

  @Override
  public final boolean isAnimated() {
    IntPairVariant cached = this.intPairCache;
    // A cached IntPairVariant answers true at once; otherwise the result is true only when the
    // case is 2.
    boolean present = true;
    if (cached == null) {
      long pointer = this.messagePointer;
      byte firstByte = Memory.peekByte(8L + pointer);
      byte secondByte = Memory.peekByte(pointer + 9L);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) != 2) {
        present = false;
      }
    }
    return present;
  }

  public VariantMessage(UpbMessage message) {
    super(message);
  }

}

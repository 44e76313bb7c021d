/*
 * Exposes a native upb message laid out by RepeatedTableHolder.TABLE: a repeated list of
 * ItemMessage3 elements, an optional nested Anchor, a bytes field, a flag byte and two mapped
 * coordinates. Most offsets depend on wideLayout, and presence comes from bits of the byte at
 * address+8. Java objects are built on first use and cached, so later calls return the same
 * instances.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class RepeatedItemMessage extends AbstractProtoMessage
    implements ImageRequest2 {
  static final FieldDescriptor itemsField;

  static {
    UpbMiniTable table = RepeatedTableHolder.TABLE;
    FieldDescriptor f5 = FieldDescriptor.of(table.jniGetField(table.b, 7));
    if (f5.number != 7) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    itemsField = f5;
  }

  /**
   * Null until loadItems builds the list; getCount and getItem always call loadItems before
   * reading it.
   */
  final AtomicReference<ArrayList<ItemMessage3>> itemList =
      new AtomicReference<>();
  volatile ByteBuffer cachedBuffer;
  volatile NestedItemMessage cachedHolder;

  public RepeatedItemMessage(UpbMessage other) {
    super(other);
  }

  @Override
  protected final void onCleared() {}

    @Override
    public final int getCount() {
        loadItems();
        return itemList.get().size();
    }

    @Override
    public final Anchor getAnchor() {
        NestedItemMessage result;
        if (cachedHolder == null) {
            if ((Memory.peekByte(address + 8L) & 2) != 0) {
                // The nested message pointer sits at offset 48 when wideLayout is set and at 20
                // otherwise. It is read as 8 bytes when UnsafeMemory.c is true and as 4 bytes
                // otherwise.
                int offset = wideLayout ? 48 : 20;
                UpbMiniTable table = ItemMiniTable2.TABLE;
                long addr = address + offset;
                long firstAddr = UnsafeMemory.c ? Memory.peekLong(addr, false) : Memory.peekInt(addr, false);
                result =
                        new NestedItemMessage(
                                new UpbMessage(firstAddr, table,
                                       message.c));
                cachedHolder = result;
            } else {
                result = null;
            }
        } else {
            result = cachedHolder;
        }
        return result;
    }

    @Override
    public final ImageUrlSource getItem(int index) {
        loadItems();
        return itemList.get().get(index);
    }

    @Override
    public final ByteBuffer getBuffer() {
        ByteBuffer result = null;
        if ((Memory.peekByte(address + 8L) & 0x20) != 0) {
            // Bytes are converted once and cached. Each caller gets its own read-only view, so one
            // caller's position changes do not affect another and nobody can write into the cached
            // buffer.
            if (cachedBuffer == null && (Memory.peekByte(address + 8L) & 0x20) != 0) {
                long sv = address + itemsField.offset;
                cachedBuffer =
                        UpbMessageValueUtils.a(UpbMessageValueUtils.jniByteBufferFromStringView(sv), message.c);
            } else if (cachedBuffer == null) {
                cachedBuffer = ByteBuffer.allocate(0);
            }
            result = cachedBuffer.asReadOnlyBuffer();
        }
        return result;
    }

    @Override
    public final boolean isFirst() {
        return Memory.peekByte(address + 9L) != 0;
    }

    @Override
    public final boolean isLast() {
        // Shares bit 0x20 with getBuffer, so getBuffer returns non-null exactly when this returns
        // true.
        return (Memory.peekByte(address + 8L) & 0x20) != 0;
    }

    @Override
    public final boolean isVisible() {
        return cachedHolder != null || (Memory.peekByte(address + 8L) & 2) != 0;
    }

    @Override
    public final int getX() {
        int fixedRealX = XValueMapper.map(Memory.peekInt(address + (wideLayout ? 16L : 24L), false));
        // A mapped value of 0 is reported as 1, so callers never see 0; getY does the same,
        // reading offset 12 or 16.
        return fixedRealX != 0 ? fixedRealX : 1;
    }

    @Override
    public final int getY() {
        int fixedRealY = YValueMapper.map(Memory.peekInt(address + (wideLayout ? 12L : 16L), false));
        return fixedRealY != 0 ? fixedRealY : 1;
    }

    final void loadItems() {
        AtomicReference<ArrayList<ItemMessage3>> v = itemList;
        if (v.get() == null) {
            // The repeated field is at offset 12 without wideLayout and at 40 with it; elements
            // are decoded with ContainerMiniTable3.TABLE.
            ArrayList newList = getRepeatedMessages(true != wideLayout ? 12 : 40,
                            ContainerMiniTable3.TABLE, new MessageFactory());
            // Racing threads may each build a list. Only the first compareAndSet from null is
            // stored, and the loop ends as soon as any non-null list is visible, so every caller
            // sees that one list.
            while (
                    !v.compareAndSet(null, newList)
                            && v.get() == null) {
                // Intentional busy-wait.
            }
        }
    }
}

/*
 * Read view over an EntryStruct in which each getter reads one vtable slot. Scalar slots 4, 8, 12,
 * 14 and 18 are read in place and fall back to zero, false or the NONE kind. Slots 6, 10 and 16
 * hold offsets to nested tables that are resolved once and cached per field. Equality and hashing
 * follow the struct's ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EntryView extends AbstractTable
    implements EntryItem {
  /**
   * Each lazy field stays null until its getter first runs. Afterwards it holds EmptyLazy.instance
   * or a LazyHolder and is never rebuilt, so an absent field is cached too.
   */
  private FlagStore lazyEnd;
  private FlagStore lazyNext;
  private FlagStore lazyStart;
  private final EntryStruct view;
  public EntryView(final EntryStruct view) {
    this.view = view;
  }
  /**
   * Equal for the same struct or two null buffers. Otherwise the tables' places must match; then
   * buffers over one array with equal offset, capacity, position and remaining match, else equals.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (this != obj) {
      result =
          (obj != null)
          && (getClass() == obj.getClass());

      if (result) {
        EntryView that = (EntryView) obj;
        TableBase a = this.view;
        TableBase b = that.view;
        if (a == b) {
          result = true;
        } else {
          ByteBuffer aBuffer = a.buffer;
          ByteBuffer bBuffer = b.buffer;
          result = false;
          if (aBuffer == null) {
            result = (bBuffer == null);
          } else if (bBuffer != null) {
            // Relative places must agree: a struct at 40 over a buffer at 0 matches a struct at 52
            // over a buffer at 12.
            if (a.position - aBuffer.position() != b.position - bBuffer.position()) {
              return false;
            }
            result =
                aBuffer.hasArray()
                && bBuffer.hasArray()
                && aBuffer.array() == bBuffer.array()
                && aBuffer.arrayOffset() == bBuffer.arrayOffset()
                && aBuffer.capacity() == bBuffer.capacity()
                && aBuffer.position() == bBuffer.position()
                && aBuffer.remaining() == bBuffer.remaining()
                ? true : aBuffer.equals(bBuffer);
          }
        }
      }
    }

    return result;
  }
  @Override
  public final float getWeight() {
    float f;
    EntryStruct table = this.view;
    // Slot 18 exists only when vtableLength exceeds 18; with a length of 16 the weight reads as
    // 0.0 without touching the table.
    short fo = ((table.vtableLength<=18)? ((short)0) :
  table.buffer.getShort(table.vtableStart+18));
    if (fo!=((short)0)) {
      // Scalars are stored inline, so the float sits at the slot's offset plus the table start,
      // with no indirection.
      f = table.buffer.getFloat(
          fo+table.offset);
    } else  {
      f = ((float)0);
    }
    return f;
  }
  @Override
  public final float getOffset() {
    float f;
    EntryStruct table = this.view;
    // The same inline float read on slot 12, giving zero when vtableLength is 12 or less.
    short fo = ((table.vtableLength<=12)? ((short)0) :
  table.buffer.getShort(table.vtableStart+12));
    if (fo!=((short)0)) {
      f = table.buffer.getFloat(
          fo+table.offset);
    } else  {
      f = ((float)0);
    }
    return f;
  }
  @Override
  public final int hashCode() {
    return view.buffer == null ? 0 : view.buffer.hashCode();
  }
  @Override
  public final FloatArrayView getStart() {
    FloatArrayView field = null;
    FlagStore lazyField = this.lazyStart;
    if (lazyField == null) {
      EntryStruct a = this.view;
      FloatArrayStruct b = new FloatArrayStruct();
      // For a nested table, slot 6's offset leads to an int stored relative to itself: slot offset
      // 12 at table 200 holding 40 starts the array at 252.
      short ofs = (a.vtableLength > 6) ? a.buffer.getShort(
          a.vtableStart + 6) : 0;
      if (ofs != 0) {
        int pos = ofs + a.offset;
        pos += a.buffer.getInt(pos);
        b.init(pos, a.buffer);
      } else {
        b = null;
      }

      // An absent slot is cached as EmptyLazy.instance, so later calls skip the vtable lookup and
      // return null.
      FlagStore lazyField0;
      if (b == null) {
        lazyField0 = EmptyLazy.instance;
      } else {
        FloatArrayTable lazyValue =
            new FloatArrayTable(b);
        lazyField0 = new LazyHolder(lazyValue);
      }

      this.lazyStart = lazyField0;
      lazyField = lazyField0;
    }

    if (lazyField.isPresent()) {
      FloatArrayView lazyValue = (FloatArrayView) lazyField.get();
      field = lazyValue;
    }
    return field;
  }
  @Override
  public final NodeView getNext() {
    NodeView field = null;
    FlagStore lazyField = this.lazyNext;
    if (lazyField == null) {
      EntryStruct a = this.view;
      NodeStruct b = new NodeStruct();
      // Slot 16 here and slot 10 in getEnd are resolved the same way, into separate NodeTable
      // caches.
      short ofs = (a.vtableLength > 16) ? a.buffer.getShort(
          a.vtableStart + 16) : 0;
      if (ofs != 0) {
        int pos = ofs + a.offset;
        pos += a.buffer.getInt(pos);
        b.init(pos, a.buffer);
      } else {
        b = null;
      }

      FlagStore lazyField0;
      if (b == null) {
        lazyField0 = EmptyLazy.instance;
      } else {
        NodeTable lazyValue =
            new NodeTable(b);
        lazyField0 = new LazyHolder(lazyValue);
      }

      this.lazyNext = lazyField0;
      lazyField = lazyField0;
    }

    if (lazyField.isPresent()) {
      NodeView lazyValue = (NodeView) lazyField.get();
      field = lazyValue;
    }
    return field;
  }
  @Override
  public final NodeView getEnd() {
    NodeView field = null;
    FlagStore lazyField = this.lazyEnd;
    if (lazyField == null) {
      EntryStruct a = this.view;
      NodeStruct b = new NodeStruct();
      short ofs = (a.vtableLength > 10) ? a.buffer.getShort(
          a.vtableStart + 10) : 0;
      if (ofs != 0) {
        int pos = ofs + a.offset;
        pos += a.buffer.getInt(pos);
        b.init(pos, a.buffer);
      } else {
        b = null;
      }

      FlagStore lazyField0;
      if (b == null) {
        lazyField0 = EmptyLazy.instance;
      } else {
        NodeTable lazyValue =
            new NodeTable(b);
        lazyField0 = new LazyHolder(lazyValue);
      }

      this.lazyEnd = lazyField0;
      lazyField = lazyField0;
    }

    if (lazyField.isPresent()) {
      NodeView lazyValue = (NodeView) lazyField.get();
      field = lazyValue;
    }
    return field;
  }
  @Override
  public final TransitionType getKind() {
    TransitionType field = null;
    EntryStruct table = this.view;
    // Unlike the boolean and float slots, the kind is stored as a 4-byte int; an absent slot gives
    // 0, which still goes through forNumber.
    int value = ((table.vtableLength<=4)? ((short)0) :
  table.buffer.getShort(table.vtableStart+4));
    if (value!=((short)0)) {
      value = table.buffer.getInt(value+table.offset);
    } else  {
      value = 0;
    }
    TransitionType lazyValue =
        TransitionType.forNumber(value);

    // forNumber returns null for numbers it does not know, and these are reported as
    // TRANSITION_VALUE_TYPE_NONE, so getKind never returns null.
    field = (lazyValue == null)
        ? TransitionType.TRANSITION_VALUE_TYPE_NONE
        : lazyValue;
    return field;
  }
  @Override
  public final boolean isEnabled() {
    boolean field = false;
    EntryStruct table = this.view;
    short fo = ((table.vtableLength<=14)? ((short)0) :
  table.buffer.getShort(table.vtableStart+14));
    byte value;
    if (fo!=((short)0)) {
      value = table.buffer.get(
          fo+table.offset);
    } else  {
      value = 0;
    }
    // Any nonzero byte counts as true, so 2 reads as enabled; a missing slot 14 reads as false.
    if (value!=0) {
      field = true;
    }
    return field;
  }
  @Override
  public final boolean isVisible() {
    boolean field = false;
    EntryStruct table = this.view;
    // Same byte rule as isEnabled, applied to slot 8.
    short fo = ((table.vtableLength<=8)? ((short)0) :
  table.buffer.getShort(table.vtableStart+8));
    byte value;
    if (fo!=((short)0)) {
      value = table.buffer.get(
          fo+table.offset);
    } else  {
      value = 0;
    }
    if (value!=0) {
      field = true;
    }
    return field;
  }
}

/*
 * Read view over a table struct. Vtable slot 4 points to a vector of 4-byte offsets that getCount
 * measures and getEntry follows, while slot 6 holds an optional nested table that ensureEntries
 * resolves once for getFirst and hasFirst.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EntryListView extends AbstractTable
    implements EntryList {
  /**
   * Null until ensureEntries runs; then it holds EmptyLazy.instance for an absent slot or a
   * LazyHolder, and is never recomputed.
   */
  private FlagStore lazyEntries;
  private final TableStruct table;
  public EntryListView(final TableStruct table) {
    this.table = table;
  }
  // Resolves the optional table at vtable slot 6 once and caches it.
  private final void ensureEntries() {
    if (lazyEntries == null) {
      TableStruct table = this.table;
      GlyphRef result = new GlyphRef();
      // A slot exists only when its byte offset is below vtableLength; a missing or zero slot
      // means the field is absent.
      short ofs =
          (table.vtableLength > 6)
              ? table.buffer.getShort(table.vtableStart + 6)
              : 0;
      if (ofs != 0) {
        int pos = ofs + table.offset;
        // The stored int is relative to where it sits: offset 8 at table 100 reads at 108, and 20
        // there moves the target to 128.
        pos += table.buffer.getInt(pos);
        result.assign(pos, table.buffer);
      } else {
        result = null;
      }

      FlagStore lazyField;
      if (result == null) {
        lazyField = EmptyLazy.instance;
      } else {
        OffsetVector lazyValue =
            new OffsetVector(result);
        lazyField = new LazyHolder(lazyValue);
      }

      lazyEntries = lazyField;
    }
  }
  /**
   * Equal for the same struct or two null buffers. Otherwise the tables' places must match; then
   * buffers sharing array, offset, capacity, position and remaining match, else ByteBuffer.equals.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (this != obj) {
      result =
          (obj != null)
          && (getClass() == obj.getClass());

      if (result) {
        EntryListView that = (EntryListView) obj;
        TableBase table = this.table;
        TableBase thatTable = that.table;
        if (table == thatTable) {
          result = true;
        } else {
          ByteBuffer a = table.buffer;
          ByteBuffer b = thatTable.buffer;
          result = false;
          if (a == null) {
            result = (b == null);
          } else if (b != null) {
            if (table.position - a.position() != thatTable.position - b.position()) {
              return false;
            }
            result =
                a.hasArray()
                && b.hasArray()
                && a.array() == b.array()
                && a.arrayOffset() == b.arrayOffset()
                && a.capacity() == b.capacity()
                && a.position() == b.position()
                && a.remaining() == b.remaining()
                ? true : a.equals(b);
          }
        }
      }
    }

    return result;
  }
  @Override
  public final int getCount() {
    TableBase table = this.table;
    int field = 0;
    short ofs =
        (table.vtableSize > 4)
            ? table.buffer.getShort(table.vtableStart + 4)
            : 0;
    // An absent vector counts as 0; otherwise the first int at the vector is its length.
    if (ofs != 0) {
      int pos = ofs + table.position;
      pos += table.buffer.getInt(pos);
      field = table.buffer.getInt(pos);
    }

    return field;
  }
  @Override
  public final ElementSpec getFirst() {
    ElementSpec field = null;
    // lazyEntries starts null, so it must be filled before the read below.
    ensureEntries();
    FlagStore lazyField = lazyEntries;
    if (lazyField.isPresent()) {
      ElementSpec lazyValue = (ElementSpec) lazyField.get();
      field = lazyValue;
    }
    return field;
  }
  @Override
  public final int hashCode() {
    // Hashes the buffer, not the table position, so views at different places in one buffer share
    // a hash.
    return table.buffer == null ? 0 : table.buffer.hashCode();
  }
  @Override
  public final EntryItem getEntry(int index) {
    EntryStruct field = null;
    TableStruct table = this.table;
    EntryStruct result = new EntryStruct();
    // Reads slot 4, the same vector getCount measures; index is not checked against that count, so
    // callers keep it within 0 to getCount() - 1.
    short ofs =
        (table.vtableLength > 4)
            ? table.buffer.getShort(table.vtableStart + 4)
            : 0;
    if (ofs != 0) {
      int pos = ofs + table.offset;
      pos += table.buffer.getInt(pos);
      ByteBuffer buffer = table.buffer;
      // skip the vector length, then index into 4-byte offsets
      pos += 4;
      int elemSize = 4;
      pos += index * elemSize;
      // Elements are offsets relative to their own slot: with the vector at 128, index 2 lands at
      // 140, and 36 there puts the entry at 176.
      result.init(pos + buffer.getInt(pos), table.buffer);
    } else {
      result = null;
    }

    field = result;
    if (field == null) {
      throw new IndexOutOfBoundsException();
    }

    // Each call builds a fresh EntryView; nothing here is cached.
    return new EntryView(field);
  }
  @Override
  public final boolean hasFirst() {
    ensureEntries();
    return lazyEntries.isPresent();
  }
}

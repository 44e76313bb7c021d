/*
 * Reads a flat table holding an int vector at vtable slot 4, a float vector at slot 6, a float at
 * slot 8 and an optional child table at slot 10. The child is wrapped in a FontFeatureTable on
 * first use and cached in cachedTable. Count methods return vector lengths, and absent fields read
 * as 0 or 0.0f. The element getters compute addresses without checking the index, so callers must
 * keep it between 0 and the matching count minus one.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Transform extends AbstractTable implements TransformView {
  private final TransformRecord table;
  /**
   * Null until ensureLoaded runs, then either a LazyHolder or EmptyLazy.INSTANCE.
   */
  private FlagStore cachedTable;

  public Transform(TransformRecord table) {
    this.table = table;
  }

  @Override
public final int getIndexCount() {
    int n5 = (this.table).vtableSize;
    // The slot offset is relative to the table position, and the int it points to is a relative
    // offset to the vector.
    int n7 = n5 > 4 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 4)) : 0;
    // The vector's length is stored just before its first element.
    return n7 != 0 ? (this.table).buffer.getInt((n7 += (this.table).position) + (this.table).buffer.getInt(n7)) : 0;
  }

@Override
public final int getIndexAt(int n) {
    int n2 = (this.table).vtableSize;
    int n3 = 0;
    int n4 = n2 > 4 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 4)) : 0;
    // An element's address is the vector start plus 4 for the length word plus n times 4: with the
    // vector at 200, n = 3 reads at 216. The unsigned mask is undone by the int cast, so values
    // above Integer.MAX_VALUE come back negative.
    int n8 = n4 != 0 ? (int)((this.table).buffer.getInt(((n4 += (this.table).position) + (this.table).buffer.getInt(n4)) + 4 + (n << 2)) & 0xffffffffL) : n3;
    return n8;
  }

@Override
public final int getValueCount() {
    int n5 = (this.table).vtableSize;
    int n7 = n5 > 6 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 6)) : 0;
    // The float vector uses the same layout, with its length word first.
    return n7 != 0 ? (this.table).buffer.getInt((n7 += (this.table).position) + (this.table).buffer.getInt(n7)) : 0;
  }

@Override
public final float getScaleAt(int n) {
    int n2 = (this.table).vtableSize;
    float f = 0.0f;
    int n3 = n2 > 6 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 6)) : 0;
    if (n3 != 0) {
      // Same address arithmetic as getIndexAt, reading 4-byte floats.
      f = (this.table).buffer.getFloat(((n3 += (this.table).position) + (this.table).buffer.getInt(n3)) + 4 + (n << 2));
    }
    return f;
  }

@Override
public final float getScale() {
    int n4 = (this.table).vtableSize;
    float f = 0.0f;
    // The scale sits inline at the table position plus the slot offset, with no extra indirection
    // as the vectors have.
    int n5 = n4 > 8 ? (int)((this.table).buffer.getShort((this.table).vtableStart + 8)) : 0;
    if (n5 != 0) {
      f = (this.table).buffer.getFloat(n5 + (this.table).position);
    }
    return f;
  }

  // Lazily wraps the nested table at vtable slot 10, if present.
  private void ensureLoaded() {
    // An absent child caches EmptyLazy, so the vtable is not read again.
    if (cachedTable == null) {
      FeatureData record = new FeatureData();
      int offset = table.vtableSize > 10 ? (int)(table.buffer.getShort(table.vtableStart + 10)) : 0;
      if (offset != 0) {
        offset += table.position;
        // The int at the field is a relative offset, added to the field's own position to reach
        // the child table.
        record.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        record = null;
      }
      if (record == null) {
        cachedTable = EmptyLazy.INSTANCE;
      } else {
        FontFeatureTable obj = new FontFeatureTable(record);
        cachedTable = new LazyHolder(obj);
      }
    }
  }

  @Override
public final boolean hasChild() {
    // This shares the cache with getChild, so either call order resolves the slot once.
    this.ensureLoaded();
    return this.cachedTable.isPresent();
  }

  @Override
public final FontFeature getChild() {
    this.ensureLoaded();
    return this.cachedTable.isPresent() ? (FontFeature)this.cachedTable.get() : null;
  }

  @Override
public final int hashCode() {
    return (this.table).buffer == null ? 0 : (this.table).buffer.hashCode();
  }

  @Override
public final boolean equals(Object object) {
    boolean bl = true;
    if (this == object) return bl;
    if (object == null || getClass() != object.getClass()) return false;
    Transform object2 = (Transform)object;
    if (this.table == object2.table) {
      return true;
    }
    // Equality follows the buffer's remaining bytes and the table's place in them; hashCode follows
    // the bytes alone, so it stays consistent with equals.
    ByteBuffer byteBuffer = (this.table).buffer;
    ByteBuffer byteBuffer2 = (object2.table).buffer;
    if (byteBuffer == null) {
      if (byteBuffer2 != null) return false;
      return true;
    }
    if (byteBuffer2 == null) return false;
    // The tables must sit at the same distance from their buffers' positions.
    if ((this.table).position - byteBuffer.position() != (object2.table).position - byteBuffer2.position()) return false;
    // Views of the same backing array and window are equal without comparing bytes.
    if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
      return true;
    }
    return byteBuffer.equals(byteBuffer2);
  }
}

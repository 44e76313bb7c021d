/*
 * Exposes five optional nested tables of a flat table as lazily built wrappers: shape at vtable
 * slot 4, texture at 6, body at 8, mesh at 10 and color at 12. Every getter and has-method first
 * calls its ensure method. On first use that method resolves the slot, follows the stored relative
 * offset to the child and caches either a LazyHolder around a new wrapper or EmptyLazy.INSTANCE.
 * Later calls reuse the cached FlagStore. Getters return null for absent children, and hashCode
 * and equals work over the table's buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Sprite extends AbstractTable implements TextFrame {
  private final SpriteRecord table;
  /**
   * Each cache field stays null until its ensure method runs; after that it is never null.
   */
  private FlagStore shape;
  private FlagStore texture;
  private FlagStore body;
  private FlagStore mesh;
  private FlagStore color;

  public Sprite(SpriteRecord table) {
    this.table = table;
  }

  @Override
public final ScalarAccessor getColor() {
    this.ensureColor();
    return this.color.isPresent() ? (ScalarAccessor)this.color.get() : null;
  }

  // Lazily wraps the nested table at vtable slot 12, if present.
  private void ensureColor() {
    // Null means the slot has not been resolved yet; an absent child stores EmptyLazy, so the
    // vtable is read only once either way.
    if (color == null) {
      ScalarRef record = new ScalarRef();
      // Slot 12 needs vtableSize above 12; a shorter vtable means the color table is absent.
      int offset = table.vtableSize > 12 ? (int)(table.buffer.getShort(table.vtableStart + 12)) : 0;
      if (offset != 0) {
        // The slot offset is relative to the table position, and the int stored there is a further
        // offset to the child: slot 8 with position 100 reads the int at 108, and a value of 20
        // puts the child at 128.
        offset += table.position;
        record.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        // Dropping the record marks the child as absent for the branch below.
        record = null;
      }
      if (record == null) {
        color = EmptyLazy.INSTANCE;
      } else {
        ScalarTable obj = new ScalarTable(record);
        // The wrapper is built once per Sprite, and later getColor calls read it from the cache.
        color = new LazyHolder(obj);
      }
    }
  }

  @Override
public final HashedApi getShape() {
    this.ensureShape();
    return this.shape.isPresent() ? (HashedApi)this.shape.get() : null;
  }

  // Lazily wraps the nested table at vtable slot 4, if present.
  private void ensureShape() {
    if (shape == null) {
      // The shape record is a GlyphRef, and it is exposed as a HashedTable.
      GlyphRef record = new GlyphRef();
      int offset = table.vtableSize > 4 ? (int)(table.buffer.getShort(table.vtableStart + 4)) : 0;
      if (offset != 0) {
        offset += table.position;
        record.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        record = null;
      }
      if (record == null) {
        shape = EmptyLazy.INSTANCE;
      } else {
        HashedTable obj = new HashedTable(record);
        shape = new LazyHolder(obj);
      }
    }
  }

  @Override
public final ListView getTexture() {
    this.ensureTexture();
    return this.texture.isPresent() ? (ListView)this.texture.get() : null;
  }

  // Lazily wraps the nested table at vtable slot 6, if present.
  private void ensureTexture() {
    if (texture == null) {
      // The texture record is a TableBase, and it is exposed as a TableBackedList.
      TableBase record = new TableBase();
      int offset = table.vtableSize > 6 ? (int)(table.buffer.getShort(table.vtableStart + 6)) : 0;
      if (offset != 0) {
        offset += table.position;
        record.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        record = null;
      }
      if (record == null) {
        texture = EmptyLazy.INSTANCE;
      } else {
        TableBackedList obj = new TableBackedList(record);
        texture = new LazyHolder(obj);
      }
    }
  }

  @Override
public final OptionalApi getBody() {
    this.ensureBody();
    return this.body.isPresent() ? (OptionalApi)this.body.get() : null;
  }

  // Lazily wraps the nested table at vtable slot 8, if present.
  private void ensureBody() {
    if (body == null) {
      // The body record is an OptionalTableView, and it is exposed as an OptionalTable.
      OptionalTableView record = new OptionalTableView();
      int offset = table.vtableSize > 8 ? (int)(table.buffer.getShort(table.vtableStart + 8)) : 0;
      if (offset != 0) {
        offset += table.position;
        record.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        record = null;
      }
      if (record == null) {
        body = EmptyLazy.INSTANCE;
      } else {
        OptionalTable obj = new OptionalTable(record);
        body = new LazyHolder(obj);
      }
    }
  }

  @Override
public final OptionalElement getMesh() {
    this.ensureMesh();
    return this.mesh.isPresent() ? (OptionalElement)this.mesh.get() : null;
  }

  // Lazily wraps the nested table at vtable slot 10, if present.
  private void ensureMesh() {
    if (mesh == null) {
      // The mesh record is a TableRef, and it is exposed as an OptionalFlagTable.
      TableRef record = new TableRef();
      int offset = table.vtableSize > 10 ? (int)(table.buffer.getShort(table.vtableStart + 10)) : 0;
      if (offset != 0) {
        offset += table.position;
        record.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        record = null;
      }
      if (record == null) {
        mesh = EmptyLazy.INSTANCE;
      } else {
        OptionalFlagTable obj = new OptionalFlagTable(record);
        mesh = new LazyHolder(obj);
      }
    }
  }

  @Override
public final boolean hasColor() {
    // This resolves the same cache as getColor, so calling it first costs the vtable lookup only
    // once.
    this.ensureColor();
    return this.color.isPresent();
  }

  @Override
public final boolean hasShape() {
    this.ensureShape();
    return this.shape.isPresent();
  }

  @Override
public final boolean hasTexture() {
    this.ensureTexture();
    return this.texture.isPresent();
  }

  @Override
public final boolean hasBody() {
    this.ensureBody();
    return this.body.isPresent();
  }

  @Override
public final boolean hasMesh() {
    this.ensureMesh();
    return this.mesh.isPresent();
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
    Sprite object2 = (Sprite)object;
    if (this.table == object2.table) {
      return true;
    }
    // Equality follows the buffer's remaining bytes and the table's place in them; hash the bytes.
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

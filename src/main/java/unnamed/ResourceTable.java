/*
 * Reads a resource record from a shared ByteBuffer through its vtable without copying any bytes.
 * The flag, type and mode getters decode their slot on every call. Each of the seven nested values
 * (an inline mesh struct, an inline child struct, three glyph vectors, a numeric table and a pair
 * table) is built on first access by its ensure method and then cached. Each has/get pair calls
 * the same ensure method, so the two always agree, and get returns null exactly when has returns
 * false. equals and hashCode rely on the buffer contents and the table's position in it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ResourceTable extends AbstractTable implements ElementModel {
  private final ResourceStruct table;

  /**
   * Each lazy field is null until its ensure method runs, then holds either the empty marker for
   * an absent field or a holder around the wrapper. This means an absent field is also looked up
   * only once.
   */
  private FlagStore lazyMesh;
  private FlagStore lazyChild;
  private FlagStore lazyFirstGlyph;
  private FlagStore lazySecondGlyph;
  private FlagStore lazyThirdGlyph;
  private FlagStore lazyNumeric;
  private FlagStore lazyPair;

  public ResourceTable(ResourceStruct table) {
    this.table = table;
  }

  /**
   * Vtable slots used by this table are 4 type, 6 mesh, 8 child, 10 and 12 flags, 14, 16 and 18
   * glyphs, 20 mode, 22 numeric and 24 pair. Each is read only when the vtable is longer than the
   * slot's offset.
   */
  private void ensurePair() {
    if (lazyPair == null) {
      ResourceStruct table = this.table;
      PairListStruct ref = new PairListStruct();
      // A vtable entry of 0 means the field is absent.
      int offset = table.vtableSize > 24 ? table.buffer.getShort(table.vtableStart + 24) : 0;
      if (offset != 0) {
        offset = offset + table.position;
        // The field stores an int offset relative to itself, so the nested table starts at the
        // field position plus that value. For example, a field at 100 holding 32 points to 132.
        ref.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        ref = null;
      }
      lazyPair = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new ItemPairTable(ref));
    }
  }

  private void ensureNumeric() {
    if (lazyNumeric == null) {
      ResourceStruct table = this.table;
      NumericStruct ref = new NumericStruct();
      int offset = table.vtableSize > 22 ? table.buffer.getShort(table.vtableStart + 22) : 0;
      if (offset != 0) {
        offset = offset + table.position;
        ref.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        ref = null;
      }
      lazyNumeric = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new NumericTable(ref));
    }
  }

  private void ensureFirstGlyph() {
    if (lazyFirstGlyph == null) {
      ResourceStruct table = this.table;
      GlyphRef ref = new GlyphRef();
      // The three glyph ensure methods differ only in slot (14, 16, 18) and cached field, and all
      // wrap the reference in an OffsetVector.
      int offset = table.vtableSize > 14 ? table.buffer.getShort(table.vtableStart + 14) : 0;
      if (offset != 0) {
        offset = offset + table.position;
        ref.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        ref = null;
      }
      lazyFirstGlyph = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new OffsetVector(ref));
    }
  }

  private void ensureSecondGlyph() {
    if (lazySecondGlyph == null) {
      ResourceStruct table = this.table;
      GlyphRef ref = new GlyphRef();
      int offset = table.vtableSize > 16 ? table.buffer.getShort(table.vtableStart + 16) : 0;
      if (offset != 0) {
        offset = offset + table.position;
        ref.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        ref = null;
      }
      lazySecondGlyph = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new OffsetVector(ref));
    }
  }

  private void ensureThirdGlyph() {
    if (lazyThirdGlyph == null) {
      ResourceStruct table = this.table;
      GlyphRef ref = new GlyphRef();
      int offset = table.vtableSize > 18 ? table.buffer.getShort(table.vtableStart + 18) : 0;
      if (offset != 0) {
        offset = offset + table.position;
        ref.assign(offset + table.buffer.getInt(offset), table.buffer);
      } else {
        ref = null;
      }
      lazyThirdGlyph = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new OffsetVector(ref));
    }
  }

  private void ensureMesh() {
    if (lazyMesh == null) {
      ResourceStruct table = this.table;
      VectorStruct ref = new VectorStruct();
      int offset = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
      // No int is read here: the field position is used as is, unlike ensurePair, whose reference
      // is followed through a stored offset.
      if (offset != 0) {
        // Inline struct: it points straight into this table's buffer.
        int position = offset + table.position;
        ref.buffer = table.buffer;
        if (ref.buffer != null) {
          ref.position = position;
        } else {
          ref.position = 0;
        }
      } else {
        ref = null;
      }
      lazyMesh = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new TableBackedPoint(ref));
    }
  }

  private void ensureChild() {
    if (lazyChild == null) {
      ResourceStruct table = this.table;
      NodeChildStruct ref = new NodeChildStruct();
      int offset = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
      if (offset != 0) {
        // Inline struct: it points straight into this table's buffer.
        int position = offset + table.position;
        ref.buffer = table.buffer;
        if (ref.buffer != null) {
          ref.position = position;
        } else {
          ref.position = 0;
        }
      } else {
        ref = null;
      }
      // The child struct holds two floats that RangeTable2 reads at fixed offsets from this
      // position.
      lazyChild = (ref == null) ? EmptyLazy.INSTANCE : new LazyHolder(new RangeTable2(ref));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    ResourceTable other = (ResourceTable) obj;
    if (this.table == other.table) return true;
    ByteBuffer b1 = this.table.buffer;
    ByteBuffer b2 = other.table.buffer;
    if (b1 == null) {
      if (b2 != null) return false;
    } else if (b2 == null) {
      return false;
    } else {
      // Tables at different distances from their buffer's position are unequal even if the bytes
      // match; otherwise ByteBuffer.equals compares the remaining bytes.
      if (this.table.position - b1.position() != other.table.position - b2.position()) return false;
      // Views over the same region of the same array are equal without comparing contents.
      if (b1.hasArray() && b2.hasArray() &&
          b1.array() == b2.array() &&
          b1.arrayOffset() == b2.arrayOffset() &&
          b1.capacity() == b2.capacity() &&
          b1.position() == b2.position() &&
          b1.remaining() == b2.remaining()) {
        return true;
      }
      if (!b1.equals(b2)) return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    ByteBuffer b = this.table.buffer;
    // Based on the buffer's remaining bytes, so two tables over equal buffers hash alike, matching
    // equals.
    return b.hashCode();
  }

  @Override
  public final boolean isSecondFlagSet() {
    ResourceStruct table = this.table;
    int o = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
    // A byte flag: an absent slot or a zero byte is false, and any other byte is true.
    return o != 0 && table.buffer.get(o + table.position) != 0;
  }

  @Override
  public final boolean isFirstFlagSet() {
    ResourceStruct table = this.table;
    int o = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
    return o != 0 && table.buffer.get(o + table.position) != 0;
  }

  @Override
  public final int getType() {
    ResourceStruct table = this.table;
    int o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
    // An absent type reads as 0 and therefore reports type 1.
    int value = o != 0 ? table.buffer.getInt(o + table.position) : (int) 0;
    // Stored values 0..2 map to types 1..3; anything else falls back to 1.
    switch (value) {
      case 0: return 1;
      case 1: return 2;
      case 2: return 3;
      default: return 1;
    }
  }

  @Override
  public final GlyphView getFirstGlyph() {
    ensureFirstGlyph();
    // Like the other nested getters, returns null rather than an empty view when the field is
    // absent.
    return (lazyFirstGlyph.isPresent() ? ((GlyphView) lazyFirstGlyph.get()) : null);
  }

  @Override
  public final GlyphView getSecondGlyph() {
    ensureSecondGlyph();
    return (lazySecondGlyph.isPresent() ? ((GlyphView) lazySecondGlyph.get()) : null);
  }

  @Override
  public final GlyphView getThirdGlyph() {
    ensureThirdGlyph();
    return (lazyThirdGlyph.isPresent() ? ((GlyphView) lazyThirdGlyph.get()) : null);
  }

  @Override
  public final int getMode() {
    ResourceStruct table = this.table;
    int o = table.vtableSize > 20 ? table.buffer.getShort(table.vtableStart + 20) : 0;
    // An absent mode passes 0 into ResourceModes.normalize, whose result is then checked below.
    int mode = ResourceModes.normalize(o != 0 ? table.buffer.getInt(o + table.position) : (int) 0);
    // An unrecognized mode falls back to 1.
    return mode == 0 ? 1 : mode;
  }

  @Override
  public final boolean hasMesh() {
    ensureMesh();
    // hasMesh triggers the same one-time parse as getMesh, so either may be called first.
    return lazyMesh.isPresent();
  }

  @Override
  public final MeshView getMesh() {
    ensureMesh();
    return (lazyMesh.isPresent() ? ((MeshView) lazyMesh.get()) : null);
  }

  @Override
  public final boolean hasChild() {
    ensureChild();
    return lazyChild.isPresent();
  }

  @Override
  public final ChildView getChild() {
    ensureChild();
    return (lazyChild.isPresent() ? ((ChildView) lazyChild.get()) : null);
  }

  @Override
  public final boolean hasPair() {
    ensurePair();
    return lazyPair.isPresent();
  }

  @Override
  public final PairElement getPair() {
    ensurePair();
    return (lazyPair.isPresent() ? ((PairElement) lazyPair.get()) : null);
  }

  @Override
  public final boolean hasNumeric() {
    ensureNumeric();
    return lazyNumeric.isPresent();
  }

  @Override
  public final NumericElement getNumeric() {
    ensureNumeric();
    // The numeric wrapper is a NumericTable, whose own nested scalar table is parsed lazily in
    // turn.
    return (lazyNumeric.isPresent() ? ((NumericElement) lazyNumeric.get()) : null);
  }

  @Override
  public final boolean hasFirstGlyph() {
    ensureFirstGlyph();
    return lazyFirstGlyph.isPresent();
  }

  @Override
  public final boolean hasSecondGlyph() {
    ensureSecondGlyph();
    return lazySecondGlyph.isPresent();
  }

  @Override
  public final boolean hasThirdGlyph() {
    ensureThirdGlyph();
    return lazyThirdGlyph.isPresent();
  }
}

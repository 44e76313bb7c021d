/*
 * Gives read-only access to a table in a ByteBuffer that has one nested field at vtable byte 4.
 * That field is resolved on first use by ensureItems and cached in itemList. getContent returns
 * the nested view or null, and isEmpty is its exact inverse. Equality and hashCode follow the
 * backing buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ConstantDefinition extends AbstractTable implements ItemListMessage {
  private final ItemListTable table;

  /**
   * Null until ensureItems first runs, then EmptyLazy.INSTANCE or a LazyHolder, so the vtable
   * lookup happens once.
   */
  private FlagStore itemList;

  public ConstantDefinition(ItemListTable table) {
    this.table = table;
  }

  // Resolves the nested table at slot 4 once and caches it as present or absent.
  private final void ensureItems() {
    if (this.itemList == null) {
      ItemListTable table = this.table;
      GlyphRef ref = null;
      short slotOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
      if (slotOffset != 0) {
        int pos = slotOffset + table.base;
        ref = new GlyphRef();
        // Adds the stored relative int to pos to get the nested table's absolute offset in the
        // buffer.
        ref.assign(pos + table.buffer.getInt(pos), table.buffer);
      }
      this.itemList = ref == null ? EmptyLazy.INSTANCE : new LazyHolder(new FontCmapTable(ref));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    ConstantDefinition other = (ConstantDefinition) obj;
    TableBase a = this.table;
    TableBase b = other.table;
    if (a == b) return true;
    ByteBuffer ab = a.buffer;
    ByteBuffer bb = b.buffer;
    if (ab == null) return bb == null;
    if (bb == null) return false;
    // Both tables must sit at the same offset from their buffer's position before the buffers
    // themselves are compared.
    if (a.position - ab.position() != b.position - bb.position()) return false;
    if (ab.hasArray() && bb.hasArray()) {
      if (ab.array() == bb.array()
          && ab.arrayOffset() == bb.arrayOffset()
          && ab.capacity() == bb.capacity()
          && ab.position() == bb.position()
          && ab.remaining() == bb.remaining()) {
        return true;
      }
    }
    return ab.equals(bb);
  }

  @Override
  public final FontCmap getContent() {
    ensureItems();
    return this.itemList.isPresent() ? (FontCmap) this.itemList.get() : null;
  }

  @Override
  public final boolean isEmpty() {
    ensureItems();
    // True only when the field at byte 4 is absent. It does not look inside the nested content.
    return !this.itemList.isPresent();
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}

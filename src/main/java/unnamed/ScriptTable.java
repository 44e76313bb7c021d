/*
 * The flat form of a card message over a CardData record. No file shows its slots, so they are
 * taken in the order Card declares its fields: level 4 (an int), header 6, footer 8 and body 10
 * (nested tables, read as OffsetVector), minimum size 12 and maximum size 14 (nested tables of a
 * float scale at slot 4 and an int depth at slot 6), and the flags open 16, closable 18, modal 20,
 * dismissable 22 and pinned 24. An absent table reads as null, an absent number as 0 and an absent
 * flag as false; equality and hash follow the buffer, as in the other flat views.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ScriptTable extends AbstractTable implements Card {
  private final CardData table;

  public ScriptTable(CardData table) {
    this.table = table;
  }

  /** The position of the field at slot, or 0 when it is absent. */
  private static int field(TableBase record, int slot) {
    int offset = record.vtableSize > slot ? record.buffer.getShort(record.vtableStart + slot) : 0;
    return offset != 0 ? offset + record.position : 0;
  }

  /** The nested table the field at slot points to, or null when it is absent. */
  private OffsetsBuffer nested(int slot) {
    int position = field(this.table, slot);
    if (position == 0) {
      return null;
    }
    OffsetsBuffer nested = new OffsetsBuffer();
    nested.assign(position + this.table.buffer.getInt(position), this.table.buffer);
    return nested;
  }

  private ElementSpec spec(int slot) {
    OffsetsBuffer spec = nested(slot);
    return spec == null ? null : new OffsetVector(spec);
  }

  private Dimension2 size(int slot) {
    OffsetsBuffer size = nested(slot);
    if (size == null) {
      return null;
    }
    return new Dimension2() {
      @Override
      public float getScale() {
        int position = field(size, 4);
        return position != 0 ? size.buffer.getFloat(position) : 0.0F;
      }

      @Override
      public int getDepth() {
        int position = field(size, 6);
        return position != 0 ? size.buffer.getInt(position) : 0;
      }
    };
  }

  private boolean flag(int slot) {
    int position = field(this.table, slot);
    return position != 0 && this.table.buffer.get(position) != 0;
  }

  @Override
  public final int getLevel() {
    int position = field(this.table, 4);
    return position != 0 ? this.table.buffer.getInt(position) : 0;
  }

  @Override
  public final ElementSpec getHeader() {
    return spec(6);
  }

  @Override
  public final ElementSpec getFooter() {
    return spec(8);
  }

  @Override
  public final ElementSpec getBody() {
    return spec(10);
  }

  @Override
  public final Dimension2 getMinSize() {
    return size(12);
  }

  @Override
  public final Dimension2 getMaxSize() {
    return size(14);
  }

  @Override
  public final boolean isOpen() {
    return flag(16);
  }

  @Override
  public final boolean isClosable() {
    return flag(18);
  }

  @Override
  public final boolean isModal() {
    return flag(20);
  }

  @Override
  public final boolean isDismissable() {
    return flag(22);
  }

  @Override
  public final boolean isPinned() {
    return flag(24);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ByteBuffer buffer = this.table.buffer;
    ByteBuffer otherBuffer = ((ScriptTable) o).table.buffer;
    if (buffer != null && otherBuffer != null
        && this.table.position - buffer.position() != ((ScriptTable) o).table.position - otherBuffer.position()) {
      return false;
    }
    return buffer == null ? otherBuffer == null : buffer.equals(otherBuffer);
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}

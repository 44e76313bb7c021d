/*
 * The flat form of a badge message over a BadgeData record. No file shows its slots, so they are
 * taken in the order Badge declares its fields: fill 4 and stroke 6 (nested tables, read as
 * OffsetVector), dimension 8 (a nested table of a float scale at slot 4 and an int depth at slot
 * 6), and the flags rounded 10, shadowed 12 and active 14. An absent table reads as null, an
 * absent flag as false; equality and hash follow the buffer, as in the other flat views.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ClassDefTable extends AbstractTable implements Badge {
  private final BadgeData table;

  public ClassDefTable(BadgeData table) {
    this.table = table;
  }

  /** The position of the field at slot, or 0 when it is absent. */
  private int field(TableBase record, int slot) {
    int offset = record.vtableSize > slot ? record.buffer.getShort(record.vtableStart + slot) : 0;
    return offset != 0 ? offset + record.position : 0;
  }

  /** The nested table the field at slot points to, or null when it is absent. */
  private TableBase nested(TableBase record, int slot) {
    int position = field(record, slot);
    if (position == 0) {
      return null;
    }
    OffsetsBuffer nested = new OffsetsBuffer();
    nested.assign(position + record.buffer.getInt(position), record.buffer);
    return nested;
  }

  private boolean flag(int slot) {
    int position = field(this.table, slot);
    return position != 0 && this.table.buffer.get(position) != 0;
  }

  @Override
  public final ElementSpec getFill() {
    TableBase fill = nested(this.table, 4);
    return fill == null ? null : new OffsetVector((OffsetsBuffer) fill);
  }

  @Override
  public final ElementSpec getStroke() {
    TableBase stroke = nested(this.table, 6);
    return stroke == null ? null : new OffsetVector((OffsetsBuffer) stroke);
  }

  @Override
  public final Dimension2 getDimension() {
    TableBase dimension = nested(this.table, 8);
    if (dimension == null) {
      return null;
    }
    return new Dimension2() {
      @Override
      public float getScale() {
        int position = field(dimension, 4);
        return position != 0 ? dimension.buffer.getFloat(position) : 0.0F;
      }

      @Override
      public int getDepth() {
        int position = field(dimension, 6);
        return position != 0 ? dimension.buffer.getInt(position) : 0;
      }
    };
  }

  @Override
  public final boolean isRounded() {
    return flag(10);
  }

  @Override
  public final boolean isShadowed() {
    return flag(12);
  }

  @Override
  public final boolean isActive() {
    return flag(14);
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
    ByteBuffer otherBuffer = ((ClassDefTable) o).table.buffer;
    if (buffer != null && otherBuffer != null
        && this.table.position - buffer.position() != ((ClassDefTable) o).table.position - otherBuffer.position()) {
      return false;
    }
    return buffer == null ? otherBuffer == null : buffer.equals(otherBuffer);
  }

  @Override
  public final int hashCode() {
    return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * Table with unsigned ints at slots 6 and 4 and a nested table at slot 8. The nested table is
 * wrapped once and then cached in resolved. The method names are NestedSource's, as
 * EnumChildMessage (the native form) has them: getCount is slot 4 and getCount1 slot 6 (field
 * order), getSrc the nested table, isBool0 the presence of slot 6, isBool1 that of the nested table.
 */
public final class NestedTableView extends AbstractTable implements NestedSource {
  private final TableBase table;
  private FlagStore resolved;

  public NestedTableView(TableBase table) {
     this.table = table;
  }

  // Lazily wraps the nested table at vtable slot 8, or an empty holder when it is absent
  private final void resolve() {
     // This check-then-set has no locking, so concurrent first calls may each build a holder and
     // the last assignment stays. Once set, later calls never re-read the buffer.
     if(this.resolved == null) {
        TableBase table = this.table;
        EnumTableRefAlt nestedRef = new EnumTableRefAlt();
        int fieldOffset = table.vtableSize > 8?table.buffer.getShort(table.vtableStart + 8):0;
        if(fieldOffset != 0) {
           int position = fieldOffset + table.position;
           // The nested table starts at position plus the relative int stored there and shares
           // this view's buffer. Example: position 60 holding 24 loads the table at 84.
           nestedRef.load(position + table.buffer.getInt(position), table.buffer);
        } else {
           nestedRef = null;
        }

        FlagStore holder;
        if(nestedRef == null) {
           // Absence is cached too, so the null check above skips rebuilding on later calls.
           holder = EmptyLazy.INSTANCE;
        } else {
           EnumScalarView4Ref view = new EnumScalarView4Ref(nestedRef);
           holder = new LazyHolder(view);
        }

        this.resolved = holder;
     }
  }

  @Override
  public final boolean equals(Object other) {
     boolean result = true;
     if(this != other) {
        if(other != null && this.getClass() == other.getClass()) {
           NestedTableView that = (NestedTableView)other;
           TableBase table = this.table;
           TableBase otherTable = that.table;
           if(table == otherTable) {
              return result;
           }

           ByteBuffer buffer = table.buffer;
           ByteBuffer otherBuffer = otherTable.buffer;
           if(buffer == null) {
              if(otherBuffer == null) {
                 return result;
              }
           } else if(otherBuffer != null) {
              if(table.position - buffer.position() != otherTable.position - otherBuffer.position()) {
                 return false;
              }
              if(buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array() && buffer.arrayOffset() == otherBuffer.arrayOffset() && buffer.capacity() == otherBuffer.capacity() && buffer.position() == otherBuffer.position() && buffer.remaining() == otherBuffer.remaining()) {
                 return result;
              }

              return buffer.equals(otherBuffer);
           }
        }

        result = false;
     }

     return result;
  }

  @Override
  public final int getCount1() {
     TableBase table = this.table;
     int fieldOffset = table.vtableSize > 6?table.buffer.getShort(table.vtableStart + 6):0;
     long value;
     if(fieldOffset != 0) {
        value = (long)table.buffer.getInt(fieldOffset + table.position) & 4294967295L;
     } else {
        value = 0L;
     }

     return (int)value;
  }

  @Override
  public final int getCount() {
     TableBase table = this.table;
     int fieldOffset = table.vtableSize > 4?table.buffer.getShort(table.vtableStart + 4):0;
     long value;
     if(fieldOffset != 0) {
        value = (long)table.buffer.getInt(fieldOffset + table.position) & 4294967295L;
     } else {
        value = 0L;
     }

     return (int)value;
  }

  @Override
  public final int hashCode() {
     return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
  }

  @Override
  public final NestedTable getSrc() {
     this.resolve();
     FlagStore holder = this.resolved;
     Object value;
     // Returns null when the holder reports no value.
     if(holder.isPresent()) {
        value = holder.get();
     } else {
        value = null;
     }

     return (NestedTable)value;
  }

  @Override
  public final boolean isBool0() {
     TableBase table = this.table;
     return table.vtableSize > 6 && table.buffer.getShort(table.vtableStart + 6) != 0;
  }

  @Override
  public final boolean isBool1() {
     this.resolve();
     // Forces resolution, so the first call does the same work as getSrc().
     return this.resolved.isPresent();
  }
}

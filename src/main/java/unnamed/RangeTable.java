/*
 * Reads three floats from a record in a ByteBuffer, taking min from vtable slot 4, mid from 6 and
 * max from 8, each NaN when absent, with has-methods that report only whether each slot is set.
 */
package unnamed;

public final class RangeTable extends AbstractTable implements RangeAccessor {

   private final RangeRecord table;

   public RangeTable(final RangeRecord table) {
      this.table = table;
   }

   @Override
   public final float getMaxValue() {
      short offset;

      if (this.table.vtableSize > 8) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 8);
      }
      else {
         offset = 0;
      }

      // NaN marks an absent field. A stored NaN reads the same, so hasMaxValue is the way to tell
      // the two apart.
      return (offset != 0) ? this.table.buffer.getFloat(offset + this.table.position) : Float.NaN;
   }

   @Override
   public final float getMinValue() {
      short offset;

      if (this.table.vtableSize > 4) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 4);
      }
      else {
         offset = 0;
      }

      // Same lookup as getMaxValue, applied to slot 4.
      return (offset != 0) ? this.table.buffer.getFloat(offset + this.table.position) : Float.NaN;
   }

   @Override
   public final float getMidValue() {
      short offset;

      if (this.table.vtableSize > 6) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 6);
      }
      else {
         offset = 0;
      }

      return (offset != 0) ? this.table.buffer.getFloat(offset + this.table.position) : Float.NaN;
   }

   @Override
   public final boolean hasMinValue() {
      // Checks only the vtable entry and never reads the float. A vtable of 4 bytes or fewer gives
      // false.
      return this.table.vtableSize > 4 && this.table.buffer.getShort(this.table.vtableStart + 4) != 0;
   }

   @Override
   public final boolean hasMidValue() {
      return this.table.vtableSize > 6 && this.table.buffer.getShort(this.table.vtableStart + 6) != 0;
   }

   @Override
   public final boolean hasMaxValue() {
      return this.table.vtableSize > 8 && this.table.buffer.getShort(this.table.vtableStart + 8) != 0;
   }
}

/*
 * Reads scalar fields from one record in a ByteBuffer through its vtable: a float at slot 12, two
 * 32-bit numbers at slots 8 and 10, and booleans at slots 4, 6 and 14. The has-methods work in two
 * different ways. hasSlot4, hasSlot6 and hasSlot14 read the stored byte and are true only when it
 * is present and nonzero. hasSlot8, hasSlot10 and hasSlot12 only check that the vtable entry is
 * nonzero. Absent numbers read as 0, and equals and hashCode compare the underlying buffers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ScalarTable extends AbstractTable implements ScalarAccessor {

   private final ScalarRef table;

   public ScalarTable(final ScalarRef table) {
      this.table = table;
   }

   @Override
   public final float getFloat12() {
      short offset;

      if (this.table.vtableSize > 12) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 12);
      }
      else {
         offset = 0;
      }

      // An absent slot 12 gives 0.0F; hasSlot12 tells it apart from a stored zero.
      return (offset != 0) ? this.table.buffer.getFloat(offset + this.table.position) : 0.0F;
   }

   @Override
   public final boolean equals(final Object o) {
      boolean result = true;

      if (this != o) {
         if ((o != null) && (this.getClass() == o.getClass())) {
            final ScalarTable other = (ScalarTable) o;
            final ScalarRef table = this.table;
            final ScalarRef otherTable = other.table;

            // The same ScalarRef is treated as equal without reading either buffer.
            if (table == otherTable) {
               return result;
            }

            final ByteBuffer buffer = table.buffer;
            final ByteBuffer otherBuffer = otherTable.buffer;

            if (buffer == null) {
               if (otherBuffer == null) {
                  return result;
               }
            }
            else if (otherBuffer != null) {
               if ((table.position - buffer.position()) != (otherTable.position - otherBuffer.position())) {
                  return false;
               }
               // Views over the same region of the same backing array are equal without comparing contents.
               if (buffer.hasArray() && otherBuffer.hasArray() && (buffer.array() == otherBuffer.array())
                     && (buffer.arrayOffset() == otherBuffer.arrayOffset()) && (buffer.capacity() == otherBuffer.capacity())
                     && (buffer.position() == otherBuffer.position()) && (buffer.remaining() == otherBuffer.remaining())) {
                  return result;
               }

               // Compares only the bytes between each buffer's position and limit.
               return buffer.equals(otherBuffer);
            }
         }

         // Reached when o is null, when o is of another class, or when exactly one buffer is null.
         result = false;
      }

      return result;
   }

   /**
    * Reads slot 10 and returns 0 when the slot is absent. The mask and the cast back to int keep
    * the same 32 bits, so a stored value above 2147483647 comes back negative.
    */
   @Override
   public final int getInt10() {
      short offset;

      if (this.table.vtableSize > 10) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 10);
      }
      else {
         offset = 0;
      }

      // Stored as an unsigned 32-bit value.
      return (int) ((offset != 0) ? (this.table.buffer.getInt(offset + this.table.position) & 0xffffffffL) : 0L);
   }

   @Override
   public final int hashCode() {
      return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
   }

   /**
    * Same steps as getInt10, applied to slot 8.
    */
   @Override
   public final int getInt8() {
      short offset;

      if (this.table.vtableSize > 8) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 8);
      }
      else {
         offset = 0;
      }

      // Stored as an unsigned 32-bit value.
      return (int) ((offset != 0) ? (this.table.buffer.getInt(offset + this.table.position) & 0xffffffffL) : 0L);
   }

   @Override
   public final boolean hasSlot4() {
      short offset;

      if (this.table.vtableSize > 4) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 4);
      }
      else {
         offset = 0;
      }

      // An absent field and a stored zero byte both give false.
      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean hasSlot14() {
      short offset;

      if (this.table.vtableSize > 14) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 14);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean hasSlot6() {
      short offset;

      if (this.table.vtableSize > 6) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 6);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean hasSlot10() {
      // Pairs with getInt10: true means the field is stored, even when its value is 0.
      return (this.table.vtableSize > 10) && (this.table.buffer.getShort(this.table.vtableStart + 10) != 0);
   }

   @Override
   public final boolean hasSlot12() {
      // Pairs with getFloat12 and reports presence only, without reading the float.
      return (this.table.vtableSize > 12) && (this.table.buffer.getShort(this.table.vtableStart + 12) != 0);
   }

   @Override
   public final boolean hasSlot8() {
      // Pairs with getInt8 and reports presence only, without reading the value.
      return (this.table.vtableSize > 8) && (this.table.buffer.getShort(this.table.vtableStart + 8) != 0);
   }
}

/*
 * Reads a two-float record from a ByteBuffer, taking x from vtable slot 4 and y from slot 6, each
 * 0.0F when the vtable lacks the slot or its entry is zero, while equals and hashCode compare the
 * underlying buffers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PointTable extends AbstractTable implements Point {

   private final PointRecord table;

   public PointTable(final PointRecord table) {
      this.table = table;
   }

   @Override
   public final boolean equals(final Object o) {
      boolean result = true;

      if (this != o) {
         if ((o != null) && (this.getClass() == o.getClass())) {
            final PointTable other = (PointTable) o;
            final PointRecord table = this.table;
            final PointRecord otherTable = other.table;

            // The same PointRecord is treated as equal without reading either buffer.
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
               // The record must sit at the same offset inside both buffer windows, or equal bytes
               // would describe different points.
               if ((table.position - buffer.position()) != (otherTable.position - otherBuffer.position())) {
                  return false;
               }
               // Views over the same region of the same backing array are equal without comparing contents.
               if (buffer.hasArray() && otherBuffer.hasArray() && (buffer.array() == otherBuffer.array())
                     && (buffer.arrayOffset() == otherBuffer.arrayOffset()) && (buffer.capacity() == otherBuffer.capacity())
                     && (buffer.position() == otherBuffer.position()) && (buffer.remaining() == otherBuffer.remaining())) {
                  return result;
               }

               return buffer.equals(otherBuffer);
            }
         }

         // Reached when o is null, when o is of another class, or when exactly one buffer is null.
         result = false;
      }

      return result;
   }

   @Override
   public final float getX() {
      short offset;

      // Example: with a vtableSize of 4 the vtable ends before the entry at 4, so getX returns
      // 0.0F without reading the buffer.
      if (this.table.vtableSize > 4) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 4);
      }
      else {
         offset = 0;
      }

      // An absent x and a stored 0.0F both read as 0.0F, and this class offers no presence check.
      return (offset != 0) ? this.table.buffer.getFloat(offset + this.table.position) : 0.0F;
   }

   @Override
   public final float getY() {
      short offset;

      if (this.table.vtableSize > 6) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 6);
      }
      else {
         offset = 0;
      }

      return (offset != 0) ? this.table.buffer.getFloat(offset + this.table.position) : 0.0F;
   }

   @Override
   public final int hashCode() {
      // A null buffer hashes to 0; otherwise the hash follows the buffer's remaining bytes, in
      // line with equals.
      return (this.table.buffer != null) ? this.table.buffer.hashCode() : 0;
   }
}

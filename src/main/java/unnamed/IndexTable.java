/*
 * Reads one signed 32-bit number from slot 4 of a record in a ByteBuffer, returning 0 when the
 * vtable lacks the slot or its entry is zero, while equals and hashCode compare the underlying
 * buffers.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The flat form of a color message: its count, a single signed 32-bit value at slot 4.
 */
public final class IndexTable extends AbstractTable implements Color2 {

   /**
    * Holds the buffer, record position and vtable bounds read by getCount; nothing here changes
    * them.
    */
   private final IndexRecord table;

   public IndexTable(final IndexRecord table) {
      this.table = table;
   }

   @Override
   public final boolean equals(final Object o) {
      boolean result = true;

      if (this != o) {
         if ((o != null) && (this.getClass() == o.getClass())) {
            final IndexTable other = (IndexTable) o;
            final IndexRecord table = this.table;
            final IndexRecord otherTable = other.table;

            // The same IndexRecord is treated as equal without reading either buffer.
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
               // Equal bytes count only when the record sits at the same offset inside each
               // buffer's window.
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
   public final int getCount() {
      short offset;

      // A vtable of 4 bytes or fewer ends before this entry, so the count is 0.
      if (this.table.vtableSize > 4) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 4);
      }
      else {
         offset = 0;
      }

      // A stored 0 and an absent field both give 0, and this class has no presence check to tell
      // them apart.
      return (offset != 0) ? this.table.buffer.getInt(offset + this.table.position) : 0;
   }

   @Override
   public final int hashCode() {
      // Stays in line with equals on buffer contents; a null buffer hashes to 0.
      return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
   }
}

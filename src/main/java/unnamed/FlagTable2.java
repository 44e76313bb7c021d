/*
 * Reads ten boolean flags from one record in a ByteBuffer, and each flag is read in the same two
 * steps. First it looks up a 16-bit field offset in the record's vtable, then it reads the byte
 * that offset points to, counted from the record's position. A missing vtable entry, a zero entry
 * or a zero byte all read as false, so a flag is true only when it is both stored and nonzero.
 * Every accessor reads the FlagRecord's buffer, position, vtable start and vtable size without
 * changing them, and equals and hashCode compare the underlying buffers rather than the flags.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlagTable2 extends AbstractTable implements FlagCheck {

   /**
    * Shared by every accessor and never replaced. The accessors read its buffer directly, so a
    * record whose slots fall inside the vtable needs a non-null buffer.
    */
   private final FlagRecord table;

   public FlagTable2(final FlagRecord table) {
      this.table = table;
   }

   /**
    * The rules apply in order. The same object or the same FlagRecord is equal, and two null
    * buffers are equal. A single null buffer is unequal. Otherwise the record offsets inside each
    * buffer's window must match before the buffers themselves are compared.
    */
   @Override
   public final boolean equals(final Object o) {
      boolean result = true;

      if (this != o) {
         if ((o != null) && (this.getClass() == o.getClass())) {
            final FlagTable2 other = (FlagTable2) o;
            final FlagRecord table = this.table;
            final FlagRecord otherTable = other.table;

            // Sharing one FlagRecord means sharing the same bytes and position, so no buffer needs
            // to be read.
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
               // Example: a record at 40 in a buffer positioned at 8 gives 32. The other side must
               // also give 32, or identical bytes would place the record at a different spot.
               if ((table.position - buffer.position()) != (otherTable.position - otherBuffer.position())) {
                  return false;
               }
               // Views over the same region of the same backing array are equal without comparing contents.
               if (buffer.hasArray() && otherBuffer.hasArray() && (buffer.array() == otherBuffer.array())
                     && (buffer.arrayOffset() == otherBuffer.arrayOffset()) && (buffer.capacity() == otherBuffer.capacity())
                     && (buffer.position() == otherBuffer.position()) && (buffer.remaining() == otherBuffer.remaining())) {
                  return result;
               }

               // ByteBuffer.equals compares only the bytes from position to limit, so data outside
               // that window has no effect on the result.
               return buffer.equals(otherBuffer);
            }
         }

         // Reached when o is null, when o is of another class, or when exactly one of the two
         // buffers is null.
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isActive() {
      short offset;

      // Example: with a vtableSize of 12 the vtable ends before the entry at 12, so the flag is
      // false and vtableStart + 12 is never read.
      if (this.table.vtableSize > 12) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 12);
      }
      else {
         offset = 0;
      }

      // The short-circuit skips the byte read when the field is absent. When present, the byte
      // sits at the record position plus the offset.
      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean isVisible() {
      short offset;

      if (this.table.vtableSize > 16) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 16);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final int hashCode() {
      // Uses the buffer's own hash, which depends on its remaining bytes, so records that are
      // equal through ByteBuffer.equals hash alike; a null buffer hashes to 0.
      return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
   }

   @Deprecated
   @Override
   public final boolean isLegacy() {
      short offset;

      // This deprecated flag is still read the same way, from slot 24; isOldStyle uses slot 26.
      if (this.table.vtableSize > 24) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 24);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean isLocked() {
      short offset;

      if (this.table.vtableSize > 22) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 22);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean isSelected() {
      short offset;

      if (this.table.vtableSize > 18) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 18);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean isHovered() {
      short offset;

      if (this.table.vtableSize > 14) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 14);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Deprecated
   @Override
   public final boolean isOldStyle() {
      short offset;

      if (this.table.vtableSize > 26) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 26);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean isEnabled() {
      short offset;

      // Slot 10 follows the same pattern; isCollapsed and isExpanded use the lowest slots, 4 and
      // 6.
      if (this.table.vtableSize > 10) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 10);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }

   @Override
   public final boolean isExpanded() {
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
   public final boolean isCollapsed() {
      short offset;

      if (this.table.vtableSize > 4) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 4);
      }
      else {
         offset = 0;
      }

      return (offset != 0) && (this.table.buffer.get(offset + this.table.position) != 0);
   }
}

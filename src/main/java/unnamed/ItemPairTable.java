/*
 * Reads two nested items of one record in a ByteBuffer and caches a view of each on first use.
 * Each item is stored inline, not behind an offset. The load method takes the item's vtable slot
 * (4 for the second item, 6 for the first) and points a FieldRef straight at the field's position.
 * It then wraps that FieldRef in a FieldLoader inside a LazyHolder, or caches EmptyLazy.INSTANCE
 * when the slot is empty. Getters and has-methods call the load method first, so call order does
 * not matter, and equals and hashCode compare the underlying buffers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ItemPairTable extends AbstractTable implements ItemPairAccessor {

   /**
    * Null until loadSecondItem runs and never null afterwards. firstItem follows the same rule
    * through loadFirstItem.
    */
   private FlagStore secondItem;

   private FlagStore firstItem;

   private final ItemPairRecord table;

   public ItemPairTable(final ItemPairRecord table) {
      this.table = table;
   }

   @Override
   public final boolean equals(final Object o) {
      boolean result = true;

      if (this != o) {
         if ((o != null) && (this.getClass() == o.getClass())) {
            final ItemPairTable other = (ItemPairTable) o;
            final ItemPairRecord table = this.table;
            final ItemPairRecord otherTable = other.table;

            // The same ItemPairRecord is treated as equal without reading either buffer.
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

   @Override
   public final ItemView getFirstItem() {
      this.loadFirstItem();
      // Returns null when the holder reports nothing present. The cast relies on loadFirstItem
      // having stored a FieldLoader.
      return this.firstItem.isPresent() ? ((ItemView) this.firstItem.get()) : null;
   }

   @Override
   public final ItemView getSecondItem() {
      this.loadSecondItem();
      return this.secondItem.isPresent() ? ((ItemView) this.secondItem.get()) : null;
   }

   @Override
   public final int hashCode() {
      // A null buffer hashes to 0; otherwise the hash follows the buffer's remaining bytes, in
      // line with equals.
      return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
   }

   @Override
   public final boolean hasFirstItem() {
      this.loadFirstItem();
      return this.firstItem.isPresent();
   }

   @Override
   public final boolean hasSecondItem() {
      this.loadSecondItem();
      return this.secondItem.isPresent();
   }

   // Points an inline struct at vtable slot 4 and caches it.
   private final void loadSecondItem() {
      if (this.secondItem == null) {
         FieldRef table = new FieldRef();
         short offset;

         if (this.table.vtableSize > 4) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 4);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            // Example: a slot value of 8 with a record position of 120 puts the struct at 128. No
            // stored offset is followed, unlike the nested tables read elsewhere.
            final int position = offset + this.table.position;

            table.buffer = this.table.buffer;
            // With a null buffer the FieldRef offset stays 0 instead of taking the computed
            // position.
            if (table.buffer != null) {
               table.offset = position;
            }
            else {
               table.offset = 0;
            }
         }
         else {
            table = null;
         }

         FlagStore item;

         if (table == null) {
            item = EmptyLazy.INSTANCE;
         }
         else {
            // The FieldRef is wrapped once, and every later call goes through the cached holder.
            item = new LazyHolder(new FieldLoader(table));
         }

         this.secondItem = item;
      }
   }

   /**
    * Same steps as loadSecondItem, applied to slot 6.
    */
   private final void loadFirstItem() {
      if (this.firstItem == null) {
         FieldRef table = new FieldRef();
         short offset;

         if (this.table.vtableSize > 6) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 6);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            table.buffer = this.table.buffer;
            if (table.buffer != null) {
               table.offset = position;
            }
            else {
               table.offset = 0;
            }
         }
         else {
            table = null;
         }

         FlagStore item;

         if (table == null) {
            item = EmptyLazy.INSTANCE;
         }
         else {
            item = new LazyHolder(new FieldLoader(table));
         }

         this.firstItem = item;
      }
   }
}

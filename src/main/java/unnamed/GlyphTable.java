/*
 * Gives read access to one record in a ByteBuffer. Two 32-bit numbers are read straight from their
 * fields, while nine fields hold offsets to nested records that are wrapped in view objects on
 * first use. Each nested field has a FlagStore cache that stays null until its load method runs.
 * That method looks up the vtable slot, follows the stored 32-bit relative offset to the nested
 * record, and caches either a LazyHolder around a view or the shared EmptyLazy.INSTANCE. Every
 * getter and has-method for a nested field calls its load method first, so calls may come in any
 * order and each field's slot is resolved once.
 */
package unnamed;

import java.nio.ByteBuffer;

@Deprecated
public final class GlyphTable extends AbstractTable implements GlyphAccessor {

   /**
    * Null until loadStartCurve runs. After that it holds either EmptyLazy.INSTANCE or a LazyHolder
    * and is never reset, so later calls reuse it. The other eight FlagStore fields follow the same
    * rule with their own load methods.
    */
   private FlagStore startCurve;

   private FlagStore endCurve;

   private FlagStore leftCurve;

   private FlagStore rightCurve;

   private FlagStore topCurve;

   private FlagStore endFill;

   private FlagStore startFill;

   private FlagStore endPen;

   private FlagStore startPen;

   /**
    * Supplies the buffer, record position and vtable bounds that every accessor and loader reads;
    * nothing in this class changes them.
    */
   private final TableRecord table;

   public GlyphTable(final TableRecord table) {
      this.table = table;
   }

   /**
    * Reads the 32-bit field at slot 22, or 0 when the slot is absent, and passes the value through
    * BitUtils.decode.
    */
   @Override
   public final int getRepeat() {
      short offset;

      if (this.table.vtableSize > 22) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 22);
      }
      else {
         offset = 0;
      }

      // An absent field is not skipped here: 0 is still passed through BitUtils.decode.
      int value = BitUtils.decode((offset != 0) ? this.table.buffer.getInt(offset + this.table.position) : 0);

      // A decoded 0 is replaced by 1, so this method never returns 0.
      if (value == 0) {
         value = 1;
      }

      return value;
   }

   @Override
   public final boolean equals(final Object o) {
      boolean result = true;

      if (this != o) {
         if ((o != null) && (this.getClass() == o.getClass())) {
            final GlyphTable other = (GlyphTable) o;
            final TableRecord table = this.table;
            final TableRecord otherTable = other.table;

            // The same TableRecord is treated as equal without touching either buffer.
            if (table == otherTable) {
               return result;
            }

            final ByteBuffer buffer = table.buffer;
            final ByteBuffer otherBuffer = otherTable.buffer;

            // Two null buffers are equal. A null on only one side falls through to the false
            // result below.
            if (buffer == null) {
               if (otherBuffer == null) {
                  return result;
               }
            }
            else if (otherBuffer != null) {
               // Equal bytes hold the same record only at the same place in the buffers' windows.
               if ((table.position - buffer.position()) != (otherTable.position - otherBuffer.position())) {
                  return false;
               }

               // Views over the same region of the same backing array are equal without comparing contents.
               if (buffer.hasArray() && otherBuffer.hasArray() && (buffer.array() == otherBuffer.array())
                     && (buffer.arrayOffset() == otherBuffer.arrayOffset()) && (buffer.capacity() == otherBuffer.capacity())
                     && (buffer.position() == otherBuffer.position()) && (buffer.remaining() == otherBuffer.remaining())) {
                  return result;
               }

               // Compares only the remaining bytes of each buffer, from position to limit.
               return buffer.equals(otherBuffer);
            }
         }

         // Reached when o is null, when o is of another class, or when exactly one buffer is null.
         result = false;
      }

      return result;
   }

   /**
    * Reads slot 6 and returns 0 when the slot is absent. Masking into a long and casting back to
    * int keeps the same 32 bits, so a stored value above 2147483647 comes back negative.
    */
   @Override
   public final int getUnits() {
      short offset;

      if (this.table.vtableSize > 6) {
         offset = this.table.buffer.getShort(this.table.vtableStart + 6);
      }
      else {
         offset = 0;
      }

      // Stored as an unsigned 32-bit value.
      return (int) ((offset != 0) ? (this.table.buffer.getInt(offset + this.table.position) & 0xffffffffL) : 0L);
   }

   /**
    * Returns null when the slot-10 holder reports nothing present. hasLeftCurve answers the same
    * question without the cast.
    */
   @Override
   public final ShapeView getLeftCurve() {
      this.loadLeftCurve();
      // loadLeftCurve fills the holder with a ModelDefinition, which this cast treats as a
      // ShapeView. The other curve getters rely on the same pairing.
      return this.leftCurve.isPresent() ? ((ShapeView) this.leftCurve.get()) : null;
   }

   @Override
   public final ShapeView getTopCurve() {
      this.loadTopCurve();
      return this.topCurve.isPresent() ? ((ShapeView) this.topCurve.get()) : null;
   }

   @Override
   public final ShapeView getRightCurve() {
      this.loadRightCurve();
      return this.rightCurve.isPresent() ? ((ShapeView) this.rightCurve.get()) : null;
   }

   @Override
   public final ShapeView getStartCurve() {
      this.loadStartCurve();
      return this.startCurve.isPresent() ? ((ShapeView) this.startCurve.get()) : null;
   }

   @Override
   public final ShapeView getEndCurve() {
      this.loadEndCurve();
      return this.endCurve.isPresent() ? ((ShapeView) this.endCurve.get()) : null;
   }

   @Override
   public final int hashCode() {
      return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
   }

   /**
    * Reads slot 30 through loadStartPen; getEndPen does the same for slot 28. Both return the
    * cached OffsetVector as an ElementSpec.
    */
   @Override
   public final ElementSpec getStartPen() {
      this.loadStartPen();
      return this.startPen.isPresent() ? ((ElementSpec) this.startPen.get()) : null;
   }

   @Override
   public final ElementSpec getEndPen() {
      this.loadEndPen();
      return this.endPen.isPresent() ? ((ElementSpec) this.endPen.get()) : null;
   }

   /**
    * Reads slot 26 through loadStartFill; getEndFill uses slot 24. Both return the cached
    * LazyFieldTable as a ListAccessor.
    */
   @Override
   public final ListAccessor getStartFill() {
      this.loadStartFill();
      return this.startFill.isPresent() ? ((ListAccessor) this.startFill.get()) : null;
   }

   @Override
   public final ListAccessor getEndFill() {
      this.loadEndFill();
      return this.endFill.isPresent() ? ((ListAccessor) this.endFill.get()) : null;
   }

   @Override
   public final boolean hasLeftCurve() {
      this.loadLeftCurve();
      return this.leftCurve.isPresent();
   }

   @Override
   public final boolean hasTopCurve() {
      this.loadTopCurve();
      return this.topCurve.isPresent();
   }

   @Override
   public final boolean hasRightCurve() {
      this.loadRightCurve();
      return this.rightCurve.isPresent();
   }

   /**
    * Checks only that slot 18 has a nonzero vtable entry. The field's bytes are never read, and no
    * getter in this class reads slot 18.
    */
   @Override
   public final boolean hasSlot18() {
      return (this.table.vtableSize > 18) && (this.table.buffer.getShort(this.table.vtableStart + 18) != 0);
   }

   @Override
   public final boolean hasStartFill() {
      this.loadStartFill();
      return this.startFill.isPresent();
   }

   @Override
   public final boolean hasEndFill() {
      this.loadEndFill();
      return this.endFill.isPresent();
   }

   @Override
   public final boolean hasStartPen() {
      this.loadStartPen();
      return this.startPen.isPresent();
   }

   @Override
   public final boolean hasEndPen() {
      this.loadEndPen();
      return this.endPen.isPresent();
   }

   @Override
   public final boolean hasStartCurve() {
      this.loadStartCurve();
      return this.startCurve.isPresent();
   }

   @Override
   public final boolean hasEndCurve() {
      this.loadEndCurve();
      return this.endCurve.isPresent();
   }

   // Resolves the indirect table referenced at vtable slot 8 and caches it.
   private final void loadEndCurve() {
      // This null test makes the lookup run once. Both branches below leave a non-null value
      // behind, so later calls skip straight to the cache.
      if (this.endCurve == null) {
         // Created before the slot is known and dropped when the slot turns out to be empty.
         PairStruct table = new PairStruct();
         short offset;

         if (this.table.vtableSize > 8) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 8);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            // Example: a slot value of 12 with a record position of 200 gives 212. If the int
            // stored at 212 is 64, the nested record starts at 276.
            final int position = offset + this.table.position;

            // The stored int is relative to its own position, not to the start of the outer
            // record.
            table.init(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            // A null table selects the EmptyLazy.INSTANCE branch below.
            table = null;
         }

         FlagStore curve;

         if (table == null) {
            // A shared non-null marker, so an empty slot is not looked up again on later calls.
            curve = EmptyLazy.INSTANCE;
         }
         else {
            // The ModelDefinition is built once here; every later getter call returns the same
            // object from the holder.
            curve = new LazyHolder(new ModelDefinition(table));
         }

         this.endCurve = curve;
      }
   }

   /**
    * Same steps as loadEndCurve, applied to slot 4.
    */
   private final void loadStartCurve() {
      if (this.startCurve == null) {
         PairStruct table = new PairStruct();
         short offset;

         if (this.table.vtableSize > 4) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 4);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            table.init(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            table = null;
         }

         FlagStore curve;

         if (table == null) {
            curve = EmptyLazy.INSTANCE;
         }
         else {
            curve = new LazyHolder(new ModelDefinition(table));
         }

         this.startCurve = curve;
      }
   }

   /**
    * Slot 28. The resolved OffsetsBuffer is wrapped in an OffsetVector before caching.
    */
   private final void loadEndPen() {
      if (this.endPen == null) {
         OffsetsBuffer table = new OffsetsBuffer();
         short offset;

         if (this.table.vtableSize > 28) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 28);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            // Uses assign instead of init, but with the same address arithmetic as the curve
            // loaders.
            table.assign(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            table = null;
         }

         FlagStore pen;

         if (table == null) {
            pen = EmptyLazy.INSTANCE;
         }
         else {
            pen = new LazyHolder(new OffsetVector(table));
         }

         this.endPen = pen;
      }
   }

   /**
    * Same steps as loadEndPen, applied to slot 30.
    */
   private final void loadStartPen() {
      if (this.startPen == null) {
         OffsetsBuffer table = new OffsetsBuffer();
         short offset;

         if (this.table.vtableSize > 30) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 30);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            table.assign(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            table = null;
         }

         FlagStore pen;

         if (table == null) {
            pen = EmptyLazy.INSTANCE;
         }
         else {
            pen = new LazyHolder(new OffsetVector(table));
         }

         this.startPen = pen;
      }
   }

   /**
    * Resolves slot 24 to a UnionTableRef and caches it wrapped in a LazyFieldTable.
    */
   private final void loadEndFill() {
      if (this.endFill == null) {
         UnionTableRef table = new UnionTableRef();
         short offset;

         if (this.table.vtableSize > 24) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 24);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            table.init(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            table = null;
         }

         FlagStore fill;

         if (table == null) {
            fill = EmptyLazy.INSTANCE;
         }
         else {
            // The LazyFieldTable wraps the UnionTableRef resolved above and is built only once per
            // GlyphTable.
            fill = new LazyHolder(new LazyFieldTable(table));
         }

         this.endFill = fill;
      }
   }

   /**
    * Same steps as loadEndFill, applied to slot 26.
    */
   private final void loadStartFill() {
      if (this.startFill == null) {
         UnionTableRef table = new UnionTableRef();
         short offset;

         if (this.table.vtableSize > 26) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 26);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            table.init(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            table = null;
         }

         FlagStore fill;

         if (table == null) {
            fill = EmptyLazy.INSTANCE;
         }
         else {
            fill = new LazyHolder(new LazyFieldTable(table));
         }

         this.startFill = fill;
      }
   }

   /**
    * Same steps as loadEndCurve, applied to slot 14.
    */
   private final void loadRightCurve() {
      if (this.rightCurve == null) {
         PairStruct table = new PairStruct();
         short offset;

         if (this.table.vtableSize > 14) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 14);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            table.init(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            table = null;
         }

         FlagStore curve;

         if (table == null) {
            curve = EmptyLazy.INSTANCE;
         }
         else {
            curve = new LazyHolder(new ModelDefinition(table));
         }

         this.rightCurve = curve;
      }
   }

   /**
    * Same steps as loadEndCurve, applied to slot 16.
    */
   private final void loadTopCurve() {
      if (this.topCurve == null) {
         PairStruct table = new PairStruct();
         short offset;

         if (this.table.vtableSize > 16) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 16);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            table.init(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            table = null;
         }

         FlagStore curve;

         if (table == null) {
            curve = EmptyLazy.INSTANCE;
         }
         else {
            curve = new LazyHolder(new ModelDefinition(table));
         }

         this.topCurve = curve;
      }
   }

   /**
    * Same steps as loadEndCurve, applied to slot 10.
    */
   private final void loadLeftCurve() {
      if (this.leftCurve == null) {
         PairStruct table = new PairStruct();
         short offset;

         if (this.table.vtableSize > 10) {
            offset = this.table.buffer.getShort(this.table.vtableStart + 10);
         }
         else {
            offset = 0;
         }

         if (offset != 0) {
            final int position = offset + this.table.position;

            table.init(position + this.table.buffer.getInt(position), this.table.buffer);
         }
         else {
            table = null;
         }

         FlagStore curve;

         if (table == null) {
            curve = EmptyLazy.INSTANCE;
         }
         else {
            curve = new LazyHolder(new ModelDefinition(table));
         }

         this.leftCurve = curve;
      }
   }
}

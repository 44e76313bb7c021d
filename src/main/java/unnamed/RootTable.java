/*
 * Reads the root table of a serialized buffer. Scalar ints, floats and one boolean are decoded on
 * each call, while three structured fields are decoded once and cached. Flags (slot 14) and slot
 * (slot 20) are sub-tables reached through a stored relative offset and wrapped as FlagsTable and
 * SlotTable; mesh (slot 30) is an inline struct wrapped as TableBackedPoint. When their slot is
 * absent or beyond vtableLength, the scalars fall back to defaults: most to zero, scale to 1.0f
 * and isUnset to true.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RootTable extends AbstractTable implements RootView {

	private final RootStruct table;
	/**
	 * Each cache is null until its load method runs. It then holds EmptyLazy.INSTANCE or a
	 * LazyHolder for the rest of this object's life.
	 */
	private FlagStore cachedFlags;
	private FlagStore cachedSlot;
	private FlagStore cachedMesh;

	public RootTable(RootStruct table) {
		this.table = table;
	}

	@Override
	public int getId() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 8 ? table.buffer.getShort(table.tablePos + 8) : 0;
		// This is a signed read. A stored 0xFFFFFFFF comes back as -1, the same as from getCount,
		// which casts its masked value back to int.
		return offset != 0 ? (table.buffer.getInt(offset + table.base)) : 0;
	}

	@Override
	public float getScale() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 6 ? table.buffer.getShort(table.tablePos + 6) : 0;
		// An absent scale gives 1.0f, the only float default in this class that is not zero.
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (1.0f);
	}

	@Override
	public int getCount() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 4 ? table.buffer.getShort(table.tablePos + 4) : 0;
		// Unsigned 32-bit read cast back to int, so values above Integer.MAX_VALUE come out
		// negative.
		return (int) (offset != 0 ? (table.buffer.getInt(offset + table.base)) & 0xFFFFFFFFL : 0L);
	}

	@Override
	public float getOffsetY() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 10 ? table.buffer.getShort(table.tablePos + 10) : 0;
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (0.0f);
	}

	@Override
	public float getOffsetX() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 12 ? table.buffer.getShort(table.tablePos + 12) : 0;
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (0.0f);
	}

	@Override
	public boolean hasRawFlags() {
		final RootStruct table = this.table;
		// Slot 16 is also the slot isUnset reads, so this tells whether isUnset's value is stored
		// or defaulted.
		return table.vtableLength > 16 && table.buffer.getShort(table.tablePos + 16) != 0;
	}

	private void loadFlags() {
		if (this.cachedFlags == null) {
			final RootStruct table = this.table;
			FlagsStruct flagsStruct = new FlagsStruct();
			final int offset = table.vtableLength > 14 ? table.buffer.getShort(table.tablePos + 14) : 0;
			if (offset != 0) {
				final int position = offset + table.base;
				// Follows the int at position, counted from position, to find the flags sub-table.
				// init receives that absolute start and the same buffer, so the FlagsTable reads
				// these bytes in place.
				flagsStruct.init(position + table.buffer.getInt(position), table.buffer);
			} else {
				flagsStruct = null;
			}
			this.cachedFlags = (flagsStruct == null
				? EmptyLazy.INSTANCE
				: new LazyHolder(new FlagsTable(flagsStruct)));
		}
	}

	@Override
	public boolean hasFlags() {
		loadFlags();
		return this.cachedFlags.isPresent();
	}

	@Override
	public FlagsView getFlags() {
		loadFlags();
		return this.cachedFlags.isPresent() ? (FlagsView) this.cachedFlags.get() : null;
	}

	private void loadSlot() {
		if (this.cachedSlot == null) {
			final RootStruct table = this.table;
			SlotStruct slotStruct = new SlotStruct();
			final int offset = table.vtableLength > 20 ? table.buffer.getShort(table.tablePos + 20) : 0;
			if (offset != 0) {
				final int position = offset + table.base;
				// Uses the same indirection as loadFlags, but for slot 20, and sets up SlotStruct
				// through assign.
				slotStruct.assign(position + table.buffer.getInt(position), table.buffer);
			} else {
				slotStruct = null;
			}
			this.cachedSlot = (slotStruct == null
				? EmptyLazy.INSTANCE
				: new LazyHolder(new SlotTable(slotStruct)));
		}
	}

	@Override
	public boolean hasSlot() {
		loadSlot();
		return this.cachedSlot.isPresent();
	}

	@Override
	public SlotView getSlot() {
		loadSlot();
		return this.cachedSlot.isPresent() ? (SlotView) this.cachedSlot.get() : null;
	}

	@Override
	public float getMinX() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 28 ? table.buffer.getShort(table.tablePos + 28) : 0;
		// The bounds use slots 22 (minY), 24 (maxX), 26 (maxY) and 28 (minX), and each defaults to
		// 0.0f.
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (0.0f);
	}

	@Override
	public float getMinY() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 22 ? table.buffer.getShort(table.tablePos + 22) : 0;
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (0.0f);
	}

	@Override
	public float getMaxX() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 24 ? table.buffer.getShort(table.tablePos + 24) : 0;
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (0.0f);
	}

	@Override
	public float getMaxY() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 26 ? table.buffer.getShort(table.tablePos + 26) : 0;
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (0.0f);
	}

	// Defaults to true when the field is absent
	@Override
	public boolean isUnset() {
		final RootStruct table = this.table;
		final int offset = table.vtableLength > 16 ? table.buffer.getShort(table.tablePos + 16) : 0;
		// A vtable of 16 bytes or fewer also gives offset 0 and so true. Only a stored 0 byte
		// produces false.
		return offset == 0 || (table.buffer.get(offset + table.base) != 0);
	}

	private void loadMesh() {
		if (this.cachedMesh == null) {
			final RootStruct table = this.table;
			VectorStruct vectorStruct = new VectorStruct();
			final int offset = table.vtableLength > 30 ? table.buffer.getShort(table.tablePos + 30) : 0;
			if (offset != 0) {
				final int position = offset + table.base;
				vectorStruct.buffer = table.buffer;
				if (vectorStruct.buffer != null) {
					// Inline struct: the field's own position is the struct start, with no offset
					// to follow, unlike loadFlags and loadSlot.
					vectorStruct.offset = position;
				} else {
					vectorStruct.offset = 0;
				}
			} else {
				vectorStruct = null;
			}
			this.cachedMesh = (vectorStruct == null
				? EmptyLazy.INSTANCE
				: new LazyHolder(new TableBackedPoint(vectorStruct)));
		}
	}

	@Override
	public boolean hasMesh() {
		loadMesh();
		return this.cachedMesh.isPresent();
	}

	@Override
	public MeshView getMesh() {
		loadMesh();
		return this.cachedMesh.isPresent() ? (MeshView) this.cachedMesh.get() : null;
	}

	@Override
	public int hashCode() {
		return table.buffer == null ? 0 : table.buffer.hashCode();
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		final RootTable that = (RootTable) object;
		if (table == that.table) {
			return true;
		}
		final ByteBuffer buffer = table.buffer;
		final ByteBuffer otherBuffer = that.table.buffer;
		if (buffer == null) {
			return otherBuffer == null;
		}
		if (otherBuffer == null) {
			return false;
		}
		// Position is compared relative to each buffer's own position, so views over differently
		// positioned buffers with the same bytes can still match.
		if (table.position - buffer.position() != that.table.position - otherBuffer.position()) {
			return false;
		}
		// Buffers sharing the same backing array and window are equal without comparing contents
		if (buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array()
				&& buffer.arrayOffset() == otherBuffer.arrayOffset()
				&& buffer.capacity() == otherBuffer.capacity() && buffer.position() == otherBuffer.position()
				&& buffer.remaining() == otherBuffer.remaining()) {
			return true;
		}
		return buffer.equals(otherBuffer);
	}

}

/*
 * Reads boolean flags from a serialized table directly out of a ByteBuffer through its vtable.
 * Each flag has a fixed vtable slot, from byte 4 to byte 18 past tablePos. The short stored in
 * that slot is added to base to find the flag's byte, and zero means the flag is absent. hasX
 * checks only that the slot lies within vtableLength and is nonzero. isX also reads the flag's
 * byte and treats a nonzero byte as true and an absent flag as false. Nothing is cached, so every
 * call reads the shared FlagsStruct's buffer again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlagsTable extends AbstractTable implements FlagsView {

	/**
	 * Holds the buffer and the positions that every accessor reads. The constructor stores the
	 * caller's object as given, so a later change to its fields changes what this view reports.
	 */
	private final FlagsStruct struct;

	public FlagsTable(FlagsStruct struct) {
		this.struct = struct;
	}

	@Override
	public boolean hasDirty() {
		final FlagsStruct table = this.struct;
		// The length test runs first, so a vtable too short to hold the slot reports absent
		// without reading past its end. Slot 4 takes bytes 4 and 5, so it exists only when
		// vtableLength is at least 6.
		return table.vtableLength > 4 && table.buffer.getShort(table.tablePos + 4) != 0;
	}

	@Override
	public boolean hasReadOnly() {
		final FlagsStruct table = this.struct;
		return table.vtableLength > 6 && table.buffer.getShort(table.tablePos + 6) != 0;
	}

	@Override
	public boolean isDirty() {
		final FlagsStruct table = this.struct;
		final int offset = table.vtableLength > 4 ? table.buffer.getShort(table.tablePos + 4) : 0;
		// Example: a slot value of 12 with base 200 reads the byte at 212. A 1 there gives true
		// and a 0 gives false. A zero slot never reads the flag byte.
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
	}

	@Override
	public boolean isReadOnly() {
		final FlagsStruct table = this.struct;
		final int offset = table.vtableLength > 6 ? table.buffer.getShort(table.tablePos + 6) : 0;
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
	}

	@Override
	public boolean hasVisible() {
		final FlagsStruct table = this.struct;
		return table.vtableLength > 14 && table.buffer.getShort(table.tablePos + 14) != 0;
	}

	@Override
	public boolean isVisible() {
		final FlagsStruct table = this.struct;
		final int offset = table.vtableLength > 14 ? table.buffer.getShort(table.tablePos + 14) : 0;
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
	}

	@Override
	public boolean hasLocked() {
		final FlagsStruct table = this.struct;
		return table.vtableLength > 10 && table.buffer.getShort(table.tablePos + 10) != 0;
	}

	@Override
	public boolean hasHidden() {
		final FlagsStruct table = this.struct;
		return table.vtableLength > 8 && table.buffer.getShort(table.tablePos + 8) != 0;
	}

	@Override
	public boolean isHidden() {
		final FlagsStruct table = this.struct;
		final int offset = table.vtableLength > 8 ? table.buffer.getShort(table.tablePos + 8) : 0;
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
	}

	@Override
	public boolean isLocked() {
		final FlagsStruct table = this.struct;
		final int offset = table.vtableLength > 10 ? table.buffer.getShort(table.tablePos + 10) : 0;
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
	}

	@Override
	public boolean hasPinned() {
		final FlagsStruct table = this.struct;
		return table.vtableLength > 12 && table.buffer.getShort(table.tablePos + 12) != 0;
	}

	@Override
	public boolean isPinned() {
		final FlagsStruct table = this.struct;
		final int offset = table.vtableLength > 12 ? table.buffer.getShort(table.tablePos + 12) : 0;
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
	}

	@Override
	public boolean hasEnabled() {
		final FlagsStruct table = this.struct;
		// Slot 18 is the highest slot read here, so enabled can be present only when the vtable is
		// at least 20 bytes long.
		return table.vtableLength > 18 && table.buffer.getShort(table.tablePos + 18) != 0;
	}

	@Override
	public boolean isEnabled() {
		final FlagsStruct table = this.struct;
		final int offset = table.vtableLength > 18 ? table.buffer.getShort(table.tablePos + 18) : 0;
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
	}

	@Override
	public boolean hasSelected() {
		final FlagsStruct table = this.struct;
		return table.vtableLength > 16 && table.buffer.getShort(table.tablePos + 16) != 0;
	}

	@Override
	public boolean isSelected() {
		final FlagsStruct table = this.struct;
		final int offset = table.vtableLength > 16 ? table.buffer.getShort(table.tablePos + 16) : 0;
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
	}

	@Override
	public int hashCode() {
		// The hash depends on the buffer's remaining bytes, not on tablePos; equality also needs the
		// same place in the buffer's window, so equal tables hash alike.
		return struct.buffer == null ? 0 : struct.buffer.hashCode();
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		final FlagsTable that = (FlagsTable) object;
		// The same struct object means the same buffer and positions, so the buffer checks below
		// are not needed.
		if (struct == that.struct) {
			return true;
		}
		final ByteBuffer buffer = struct.buffer;
		final ByteBuffer otherBuffer = that.struct.buffer;
		if (buffer == null) {
			return otherBuffer == null;
		}
		if (otherBuffer == null) {
			return false;
		}
		// Each table's position is taken relative to its own buffer's position. Two views at the
		// same relative spot can therefore match even when their buffers are positioned
		// differently.
		if (struct.position - buffer.position() != that.struct.position - otherBuffer.position()) {
			return false;
		}
		// Buffers sharing the same backing array and window are equal without comparing contents
		if (buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array()
				&& buffer.arrayOffset() == otherBuffer.arrayOffset()
				&& buffer.capacity() == otherBuffer.capacity() && buffer.position() == otherBuffer.position()
				&& buffer.remaining() == otherBuffer.remaining()) {
			return true;
		}
		// Falls back to ByteBuffer.equals, which compares the remaining bytes of each buffer. The
		// relative position was already matched above.
		return buffer.equals(otherBuffer);
	}

}

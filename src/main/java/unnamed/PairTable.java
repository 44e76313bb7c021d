/*
 * Reads a pair table with two sub-tables, first in slot 4 and second in slot 8. Each sub-table is
 * reached by following a stored relative offset, wrapped once in a ModelDefinition view, and
 * cached. Scalar slots 6, 12 and 14 are read from the buffer on every call: two unsigned ints and
 * a byte flag. hasRaw reports whether slot 6, the slot getPairB reads, is stored.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PairTable extends AbstractTable implements PairTableView {

	private final PairData table;
	/**
	 * Each cache is null before its load method runs. After that it holds EmptyLazy.INSTANCE or a
	 * LazyHolder for the life of this object.
	 */
	private FlagStore cachedFirst;
	private FlagStore cachedSecond;

	public PairTable(PairData table) {
		this.table = table;
	}

	private void loadFirst() {
		if (this.cachedFirst == null) {
			final PairData table = this.table;
			PairStruct pairStruct = new PairStruct();
			final int offset = table.vtableLength > 4 ? table.buffer.getShort(table.tablePos + 4) : 0;
			if (offset != 0) {
				final int position = offset + table.base;
				// Unlike an inline struct, this field holds an int offset relative to its own
				// position. Example: if position 100 holds 24, the sub-table starts at 124, and
				// init receives that start together with the buffer.
				pairStruct.init(position + table.buffer.getInt(position), table.buffer);
			} else {
				pairStruct = null;
			}
			this.cachedFirst = (pairStruct == null
				? EmptyLazy.INSTANCE
				: new LazyHolder(new ModelDefinition(pairStruct)));
		}
	}

	@Override
	public boolean hasFirst() {
		loadFirst();
		return this.cachedFirst.isPresent();
	}

	@Override
	public ShapeView getFirst() {
		loadFirst();
		return this.cachedFirst.isPresent() ? (ShapeView) this.cachedFirst.get() : null;
	}

	private void loadSecond() {
		if (this.cachedSecond == null) {
			final PairData table = this.table;
			PairStruct pairStruct = new PairStruct();
			final int offset = table.vtableLength > 8 ? table.buffer.getShort(table.tablePos + 8) : 0;
			if (offset != 0) {
				final int position = offset + table.base;
				// Uses the same indirection as loadFirst, reading slot 8 instead of slot 4.
				pairStruct.init(position + table.buffer.getInt(position), table.buffer);
			} else {
				pairStruct = null;
			}
			this.cachedSecond = (pairStruct == null
				? EmptyLazy.INSTANCE
				: new LazyHolder(new ModelDefinition(pairStruct)));
		}
	}

	@Override
	public boolean hasSecond() {
		loadSecond();
		return this.cachedSecond.isPresent();
	}

	@Override
	public ShapeView getSecond() {
		loadSecond();
		// Returns null when slot 8 is absent. Otherwise it returns the one cached ModelDefinition
		// view.
		return this.cachedSecond.isPresent() ? (ShapeView) this.cachedSecond.get() : null;
	}

	@Override
	public boolean hasRaw() {
		final PairData table = this.table;
		// Slot 6 is also the slot getPairB reads. This tells a stored 0 apart from an absent
		// field, which getPairB also reports as 0.
		return table.vtableLength > 6 && table.buffer.getShort(table.tablePos + 6) != 0;
	}

	@Override
	public int getPairB() {
		final PairData table = this.table;
		final int offset = table.vtableLength > 6 ? table.buffer.getShort(table.tablePos + 6) : 0;
		// Masking to an unsigned long and casting back keeps the same 32 bits, so a stored
		// 0xFFFFFFFF comes back as -1. Callers that need the unsigned value must widen it
		// themselves.
		return (int) (offset != 0 ? (table.buffer.getInt(offset + table.base)) & 0xFFFFFFFFL : 0L);
	}

	@Override
	public int getPairA() {
		final PairData table = this.table;
		final int offset = table.vtableLength > 12 ? table.buffer.getShort(table.tablePos + 12) : 0;
		// Reads slot 12 the same way as getPairB and defaults to 0 when the slot is absent.
		return (int) (offset != 0 ? (table.buffer.getInt(offset + table.base)) & 0xFFFFFFFFL : 0L);
	}

	@Override
	public boolean isEmptyFlag() {
		final PairData table = this.table;
		final int offset = table.vtableLength > 14 ? table.buffer.getShort(table.tablePos + 14) : 0;
		// An absent slot 14, or a vtable of 14 bytes or fewer, reads as false.
		return offset != 0 && (table.buffer.get(offset + table.base) != 0);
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
		final PairTable that = (PairTable) object;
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

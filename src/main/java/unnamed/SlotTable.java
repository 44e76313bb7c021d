/*
 * RootTable.loadSlot uses this class as the view of its slot-20 sub-table. equals treats two views
 * as equal when their buffers hold the same remaining bytes and their structs sit at the same
 * distance from each buffer's position.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * BaseHashedTable holds the struct. This class adds equality and hashing over the same struct.
 */
public final class SlotTable extends BaseHashedTable implements SlotView {

	/**
	 * The same object is passed to super, so both references point to one struct, and these
	 * methods read its buffer and position directly.
	 */
	private final SlotStruct struct;

	public SlotTable(SlotStruct struct) {
		super(struct);
		this.struct = struct;
	}

	@Override
	public int hashCode() {
		// Hashes the remaining buffer bytes, which equals also requires to match, so equal views
		// share a hash. A null buffer hashes to 0.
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
		final SlotTable that = (SlotTable) object;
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
		// Reached only when the buffers do not share one backing array and window, so the
		// remaining bytes are compared one by one.
		return buffer.equals(otherBuffer);
	}

}

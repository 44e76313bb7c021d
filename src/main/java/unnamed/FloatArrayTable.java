/*
 * Reads a float scalar (slot 4), an encoded length (slot 6) and a float vector (slot 8) from one
 * serialized table through its vtable. Any slot that is absent, or lies beyond vtableLength, falls
 * back to a default value. getValueAt and getCount share slot 8, which holds a relative offset to
 * the vector: the vector's int length comes first, followed by its floats. Every call reads the
 * buffer again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatArrayTable extends AbstractTable implements FloatArrayView {

	private final FloatArrayStruct table;

	public FloatArrayTable(FloatArrayStruct table) {
		this.table = table;
	}

	@Override
	public float getWeight() {
		final FloatArrayStruct table = this.table;
		final int offset = table.vtableLength > 4 ? table.buffer.getShort(table.tablePos + 4) : 0;
		// An absent weight gives 0.0f, the same value a stored zero gives.
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (float) (0.0f);
	}

	@Override
	public float getValueAt(final int index) {
		final FloatArrayStruct table = this.table;
		final int offset = table.vtableLength > 8 ? table.buffer.getShort(table.tablePos + 8) : 0;
		// The field at p = offset + base stores a relative int, and the vector starts at p plus
		// that int. Example: if p = 40 holds 12, the count sits at 52 and element 2 at 52 + 4 + 2
		// * 4 = 64. index is used as given, so it must lie in 0..getCount()-1.
		return offset != 0 ? table.buffer.getFloat(offset + table.base + (table.buffer.getInt(offset + table.base)) + Integer.BYTES + index * Float.BYTES) : 0f;
	}

	@Override
	public int getCount() {
		final FloatArrayStruct table = this.table;
		final int offset = table.vtableLength > 8 ? table.buffer.getShort(table.tablePos + 8) : 0;
		// Reads the int at the vector's start, which is the element count, through the same
		// indirection as getValueAt. An absent slot 8 gives 0.
		return offset != 0 ? (table.buffer.getInt(offset + table.base + (table.buffer.getInt(offset + table.base)))) : 0;
	}

	@Override
	public int getSafeLength() {
		final FloatArrayStruct table = this.table;
		final int offset = table.vtableLength > 6 ? table.buffer.getShort(table.tablePos + 6) : 0;
		// An absent field passes 0 to BitUtils.decode.
		final int length = BitUtils.decode(offset != 0 ? (table.buffer.getInt(offset + table.base)) : 0);
		// Any decoded 0 becomes 1, so this method never returns 0.
		return length == 0 ? 1 : length;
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
		final FloatArrayTable that = (FloatArrayTable) object;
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

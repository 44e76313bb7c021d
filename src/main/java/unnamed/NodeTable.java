/*
 * Exposes a serialized node table: a float scale read directly from the buffer, and two inline
 * structs (mesh in slot 6, child in slot 8) wrapped in lazily built views. Each struct accessor
 * first runs its load method. That method decodes the field once and stores either
 * EmptyLazy.INSTANCE or a LazyHolder, so later has and get calls reuse the cached holder. Equality
 * and hashing depend on the underlying buffer, not on the cached views.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NodeTable extends AbstractTable implements NodeView {

	private final NodeStruct table;
	/**
	 * Null until loadMesh runs. After that it is never null, even when the field is absent, so
	 * slot 6 is decoded at most once per instance.
	 */
	private FlagStore cachedMesh;
	private FlagStore cachedChild;

	public NodeTable(NodeStruct table) {
		this.table = table;
	}

	@Override
	public boolean hasScale() {
		final NodeStruct table = this.table;
		return table.vtableLength > 4 && table.buffer.getShort(table.tablePos + 4) != 0;
	}

	@Override
	public float getScale() {
		final NodeStruct table = this.table;
		final int offset = table.vtableLength > 4 ? table.buffer.getShort(table.tablePos + 4) : 0;
		// An absent scale reads as 0.0f here, so hasScale is the only way to tell a stored zero
		// from a missing field.
		return offset != 0 ? (table.buffer.getFloat(offset + table.base)) : (float) (0.0f);
	}

	private void loadMesh() {
		if (this.cachedMesh == null) {
			final NodeStruct table = this.table;
			VectorStruct vectorStruct = new VectorStruct();
			final int offset = table.vtableLength > 6 ? table.buffer.getShort(table.tablePos + 6) : 0;
			if (offset != 0) {
				final int position = offset + table.base;
				vectorStruct.buffer = table.buffer;
				if (vectorStruct.buffer != null) {
					// For an inline struct, offset is the field position itself, with no stored
					// offset to follow.
					vectorStruct.offset = position;
				} else {
					vectorStruct.offset = 0;
				}
			} else {
				// An absent slot leaves no struct, which selects EmptyLazy.INSTANCE below and
				// caches that absence.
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
		// Returns null when slot 6 is absent or lies beyond vtableLength. hasMesh reports the same
		// case.
		return this.cachedMesh.isPresent() ? (MeshView) this.cachedMesh.get() : null;
	}

	private void loadChild() {
		if (this.cachedChild == null) {
			final NodeStruct table = this.table;
			NodeChildStruct nodeChildStruct = new NodeChildStruct();
			final int offset = table.vtableLength > 8 ? table.buffer.getShort(table.tablePos + 8) : 0;
			if (offset != 0) {
				final int position = offset + table.base;
				nodeChildStruct.buffer = table.buffer;
				if (nodeChildStruct.buffer != null) {
					// Like the mesh, the child struct is inline, so its position is the field's
					// own location rather than a followed offset.
					nodeChildStruct.position = position;
				} else {
					nodeChildStruct.position = 0;
				}
			} else {
				nodeChildStruct = null;
			}
			this.cachedChild = (nodeChildStruct == null
				? EmptyLazy.INSTANCE
				: new LazyHolder(new RangeTable2(nodeChildStruct)));
		}
	}

	@Override
	public boolean hasChild() {
		loadChild();
		return this.cachedChild.isPresent();
	}

	@Override
	public ChildView getChild() {
		loadChild();
		// Returns null when slot 8 is absent. A non-null result is the same cached view object on
		// every call.
		return this.cachedChild.isPresent() ? (ChildView) this.cachedChild.get() : null;
	}

	@Override
	public int hashCode() {
		// The hash covers the buffer's remaining bytes, not this table's position within it, which
		// equality also compares.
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
		final NodeTable that = (NodeTable) object;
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
		// Compares each struct's position relative to its buffer's position, so equal-content
		// buffers with different positions can still match.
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

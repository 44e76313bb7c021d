/*
 * Exposes a nested record through a NameRef, reading from the same shared buffer as the record
 * that located it. It holds two strings and one optional sub-record. The strings at slots 4 and 6
 * are decoded again on every call. The sub-record at slot 8 is located once by loadInner and
 * cached. The two string presence checks decode the whole string only to test it for null.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StringRecord extends AbstractTable implements NamedOptionMessage {
    /**
     * null until loadInner runs; after that it holds either the shared empty holder or a holder of
     * the IntStringTable.
     */
    private FlagStore inner;
    private final NameRef table;

    public StringRecord(NameRef table) {
        this.table = table;
    }

    /**
     * Follows the relative offset stored at the slot-8 location to the inner record, the same way
     * the enclosing record finds this one. An absent slot caches EmptyLazy.EMPTY.
     */
    private final void loadInner() {
        if (this.inner == null) {
            NameRef table = this.table;
            InnerRef innerRef = new InnerRef();
            short slot;
            if (table.length > 8) {
                slot = table.buffer.getShort(table.vtableStart + 8);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                innerRef.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                innerRef = null;
            }
            FlagStore store;
            if (innerRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                IntStringTable stringTable = new IntStringTable(innerRef);
                store = new LazyHolder(stringTable);
            }
            this.inner = store;
        }
    }

    /**
     * Same comparison as the enclosing record. Identity, a shared table or two null buffers count as
     * equal; else, with the tables at one place, matching heap-array views or equal remaining bytes.
     */
    @Override
    public final boolean equals(Object o) {
        StringRecord other;
        boolean result = true;
        if (this == o) {
            return result;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        other = ((StringRecord) o);
        TableBase thisTable = this.table;
        TableBase otherTable = other.table;
        if (thisTable == otherTable) {
            return result;
        }
        ByteBuffer thisBuffer = thisTable.buffer;
        ByteBuffer otherBuffer = otherTable.buffer;
        if (thisBuffer == null) {
            if (otherBuffer == null) {
                return result;
            }
        } else if (otherBuffer != null) {
            if (thisTable.position - thisBuffer.position() != otherTable.position - otherBuffer.position()) {
                return false;
            }
            if (thisBuffer.hasArray() && otherBuffer.hasArray() && thisBuffer.array() == otherBuffer.array() && thisBuffer.arrayOffset() == otherBuffer.arrayOffset() && thisBuffer.capacity() == otherBuffer.capacity() && thisBuffer.position() == otherBuffer.position() && thisBuffer.remaining() == otherBuffer.remaining()) {
                return result;
            }
            return thisBuffer.equals(otherBuffer);
        }
        return false;
    }

    /**
     * Returns null when the slot-8 record is absent; isReadOnly reports the same condition.
     */
    @Override
    public final InnerValue getSource() {
        this.loadInner();
        return inner.isPresent() ? (InnerValue) inner.get() : null;
    }

    /**
     * A string is stored as a four-byte byte count followed by the bytes, and start skips the
     * count. For example, target 200 with a count of 5 decodes the five bytes at 204 through 208.
     */
    @Override
    public final String getTag() {
        NameRef table = this.table;
        short slot;
        if (table.length > 4) {
            slot = table.buffer.getShort(table.vtableStart + 4);
        } else {
            slot = 0;
        }
        String value;
        if (slot != 0) {
            int pos = slot + table.base;
            ByteBuffer buffer = table.buffer;
            int target = pos + buffer.getInt(pos);
            int length = buffer.getInt(target);
            boolean hasArray = buffer.hasArray();
            int start = target + 4;
            // Heap buffers decode from the backing array, whose indexes are shifted by
            // arrayOffset. Other buffers are passed to fromBuffer with indexes into the buffer
            // itself.
            value = hasArray ? ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + start, length) : ByteBufferStrings.fromBuffer(buffer, start, length);
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }

    /**
     * Same string layout as getTag, read from the slot at offset 6. Returns null when the field is
     * absent.
     */
    @Override
    public final String getDescription() {
        NameRef table = this.table;
        short slot;
        if (table.length > 6) {
            slot = table.buffer.getShort(table.vtableStart + 6);
        } else {
            slot = 0;
        }
        String value;
        if (slot != 0) {
            int pos = slot + table.base;
            ByteBuffer buffer = table.buffer;
            int target = pos + buffer.getInt(pos);
            int length = buffer.getInt(target);
            boolean hasArray = buffer.hasArray();
            int start = target + 4;
            value = hasArray ? ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + start, length) : ByteBufferStrings.fromBuffer(buffer, start, length);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Decodes the slot-4 string exactly as getTag does and returns only whether the result is
     * non-null. An absent slot always gives false.
     */
    @Override
    public final boolean isDefault() {
        NameRef table = this.table;
        int length = table.length;
        boolean result = false;
        short slot;
        if (length > 4) {
            slot = table.buffer.getShort(table.vtableStart + 4);
        } else {
            slot = 0;
        }
        String value;
        if (slot != 0) {
            int pos = slot + table.base;
            ByteBuffer buffer = table.buffer;
            int target = pos + buffer.getInt(pos);
            int len = buffer.getInt(target);
            boolean hasArray = buffer.hasArray();
            int start = target + 4;
            value = hasArray ? ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + start, len) : ByteBufferStrings.fromBuffer(buffer, start, len);
        } else {
            value = null;
        }
        return value != null ? true : result;
    }

    /**
     * Presence of the slot-8 record, using the same cache as getSource.
     */
    @Override
    public final boolean isReadOnly() {
        this.loadInner();
        return this.inner.isPresent();
    }

    /**
     * Same check as isDefault, applied to the slot-6 string that getDescription returns.
     */
    @Override
    public final boolean isSystem() {
        NameRef table = this.table;
        int length = table.length;
        boolean result = false;
        short slot;
        if (length > 6) {
            slot = table.buffer.getShort(table.vtableStart + 6);
        } else {
            slot = 0;
        }
        String value;
        if (slot != 0) {
            int pos = slot + table.base;
            ByteBuffer buffer = table.buffer;
            int target = pos + buffer.getInt(pos);
            int len = buffer.getInt(target);
            boolean hasArray = buffer.hasArray();
            int start = target + 4;
            value = hasArray ? ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + start, len) : ByteBufferStrings.fromBuffer(buffer, start, len);
        } else {
            value = null;
        }
        return value != null ? true : result;
    }
}

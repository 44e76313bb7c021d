/*
 * Wraps a table whose slot 4 refers to a string record, resolving it once into a StringValue that
 * getItem and isBool0 share through a cached FlagStore. Both public accessors call loadValue
 * before reading lazyValue, because it stays null until then. Equality and hashing follow the same
 * buffer-and-position scheme as the other table wrappers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StringHolder extends AbstractTable implements TextHolder {
    private final TextHolderBuffer table;
    private FlagStore lazyValue;

    public StringHolder(final TextHolderBuffer table) {
        this.table = table;
    }

    /**
     * Follows the int offset stored at slot 4 from its own position to the string record. For
     * example, a slot at 60 holding 16 puts the record at 76. An absent slot caches
     * EmptyLazy.EMPTY, so the lookup happens only once.
     */
    private void loadValue() {
        if (this.lazyValue == null) {
            final TextHolderBuffer table = this.table;
            TextBuffer ref = new TextBuffer();
            final int __o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
            if (__o != 0) {
                final int pos = __o + table.position;
                ref.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                ref = null;
            }
            final FlagStore lazy = ref == null ? EmptyLazy.EMPTY : new LazyHolder(new StringValue(ref));
            this.lazyValue = lazy;
        }
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final StringHolder that = (StringHolder) o;
            final TableBase table = this.table;
            final TableBase table2 = that.table;
            if (table == table2) {
                return true;
            }
            final ByteBuffer buffer = table.buffer;
            final ByteBuffer buffer2 = table2.buffer;
            matched:
            {
                if (buffer != null) {
                    if (buffer2 != null) {
                        // Positions are compared relative to each buffer's own position, so the
                        // same table seen through two views shifted by the same amount still
                        // matches.
                        if (table.position - buffer.position() != table2.position - buffer2.position()) {
                            return false;
                        }
                        if (buffer.hasArray() && buffer2.hasArray() && buffer.array() == buffer2.array() && buffer.arrayOffset() == buffer2.arrayOffset() && buffer.capacity() == buffer2.capacity() && buffer.position() == buffer2.position() && buffer.remaining() == buffer2.remaining()) {
                            break matched;
                        }
                        if (buffer.equals(buffer2)) {
                            break matched;
                        }
                    }
                    return false;
                }
                if (buffer2 != null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public TextItem getItem() {
        this.loadValue();
        return this.lazyValue.isPresent() ? (TextItem) this.lazyValue.get() : null;
    }

    @Override
    public boolean isBool0() {
        // True when slot 4 is present. The text itself is not decoded here.
        this.loadValue();
        return this.lazyValue.isPresent();
    }

    /**
     * Hashing uses the buffer alone; equal wrappers, which also share their place in it, hash alike.
     */
    public int hashCode() {
        return this.table.buffer.hashCode();
    }
}

/*
 * Reads one table's fields out of a ByteBuffer. Each field is found through its vtable slot and
 * falls back to a default when the slot is absent. Scalar and boolean fields are read directly on
 * every call. Each nested reference is resolved once by its load method, wrapped, and cached in a
 * FlagStore. The matching has and get methods share that cached holder, and either one may trigger
 * the load first. Enum-like ints are mapped into 1..3 with 1 as the fallback. Equality goes by the
 * backing buffer and the table's position relative to it.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Read-only view over a flat buffer table. Nested tables are wrapped lazily on first access.
 */
public final class BufferTable extends AbstractTable implements TableModel {
    /**
     * The wrapped record supplies buffer, position, vtableStart and vtableSize for every slot
     * lookup below. It is also the only state that equals and hashCode look at.
     */
    private final TableBuffer table;
    /**
     * Each lazy field stays null until its load method runs. After that it holds either
     * EmptyLazy.EMPTY for an absent field or a LazyHolder around the wrapped nested table, which
     * both the has and get methods then reuse.
     */
    private FlagStore lazyDetail;
    private FlagStore lazyLeft;
    private FlagStore lazyRight;
    private FlagStore lazyCenter;
    private FlagStore lazyHeader;
    private FlagStore lazyFooter;
    private FlagStore lazyIndex;

    public BufferTable(TableBuffer table) {
        this.table = table;
    }

    /**
     * Resolves slot 38 into a Sprite over a SpriteRecord. A reference field stores an int offset
     * counted from the field's own position, so the target is pos plus that int. For example, a
     * table at 100 with vtable entry 8 and stored int 40 gives pos 108 and a nested table at 148.
     */
    private void loadFooter() {
        if (this.lazyFooter == null) {
            final TableBuffer table = this.table;
            SpriteRecord ref = new SpriteRecord();
            // field offset from the vtable, 0 when the field is absent
            final int __o = table.vtableSize > 38 ? table.buffer.getShort(table.vtableStart + 38) : 0;
            if (__o != 0) {
                final int pos = __o + table.position;
                ref.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                // Dropping ref here is what makes the holder below become EmptyLazy.EMPTY, so
                // hasFirst then reports false.
                ref = null;
            }
            final FlagStore lazy = ref == null ? EmptyLazy.EMPTY : new LazyHolder(new Sprite(ref));
            this.lazyFooter = lazy;
        }
    }

    /**
     * Same steps as loadFooter, but for slot 36, wrapping a GlyphRef in a Palette. getSecond and
     * hasSecond read the result.
     */
    private void loadHeader() {
        if (this.lazyHeader == null) {
            final TableBuffer table = this.table;
            GlyphRef ref = new GlyphRef();
            // The slot is read only when the vtable is longer than the slot's offset. A shorter
            // vtable means the field was never written, so 0 (absent) is used instead of reading
            // past the vtable.
            final int __o = table.vtableSize > 36 ? table.buffer.getShort(table.vtableStart + 36) : 0;
            if (__o != 0) {
                final int pos = __o + table.position;
                ref.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                ref = null;
            }
            final FlagStore lazy = ref == null ? EmptyLazy.EMPTY : new LazyHolder(new Palette(ref));
            this.lazyHeader = lazy;
        }
    }

    /**
     * Same pattern for slot 12, wrapping a UnionTableRef as a LazyFieldTable, which getDetail and
     * hasDetail serve.
     */
    private void loadDetail() {
        if (this.lazyDetail == null) {
            final TableBuffer table = this.table;
            UnionTableRef ref = new UnionTableRef();
            final int __o = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
            if (__o != 0) {
                final int pos = __o + table.position;
                ref.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                ref = null;
            }
            final FlagStore lazy = ref == null ? EmptyLazy.EMPTY : new LazyHolder(new LazyFieldTable(ref));
            this.lazyDetail = lazy;
        }
    }

    /**
     * Same pattern for slot 46, wrapping an ItemPairRecord as an ItemPairTable for getIndex and
     * hasIndex.
     */
    private void loadIndex() {
        if (this.lazyIndex == null) {
            final TableBuffer table = this.table;
            ItemPairRecord ref = new ItemPairRecord();
            final int __o = table.vtableSize > 46 ? table.buffer.getShort(table.vtableStart + 46) : 0;
            if (__o != 0) {
                final int pos = __o + table.position;
                ref.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                ref = null;
            }
            final FlagStore lazy = ref == null ? EmptyLazy.EMPTY : new LazyHolder(new ItemPairTable(ref));
            this.lazyIndex = lazy;
        }
    }

    /**
     * Left, right and center share the OffsetsBuffer-to-OffsetVector wrapping and differ only in
     * the slot read: 22 here, 30 and 32 in the next two.
     */
    private void loadLeft() {
        if (this.lazyLeft == null) {
            final TableBuffer table = this.table;
            OffsetsBuffer ref = new OffsetsBuffer();
            final int __o = table.vtableSize > 22 ? table.buffer.getShort(table.vtableStart + 22) : 0;
            if (__o != 0) {
                final int pos = __o + table.position;
                ref.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                ref = null;
            }
            final FlagStore lazy = ref == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(ref));
            this.lazyLeft = lazy;
        }
    }

    private void loadRight() {
        if (this.lazyRight == null) {
            final TableBuffer table = this.table;
            OffsetsBuffer ref = new OffsetsBuffer();
            final int __o = table.vtableSize > 30 ? table.buffer.getShort(table.vtableStart + 30) : 0;
            if (__o != 0) {
                final int pos = __o + table.position;
                ref.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                ref = null;
            }
            final FlagStore lazy = ref == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(ref));
            this.lazyRight = lazy;
        }
    }

    private void loadCenter() {
        if (this.lazyCenter == null) {
            final TableBuffer table = this.table;
            OffsetsBuffer ref = new OffsetsBuffer();
            final int __o = table.vtableSize > 32 ? table.buffer.getShort(table.vtableStart + 32) : 0;
            if (__o != 0) {
                final int pos = __o + table.position;
                ref.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                ref = null;
            }
            final FlagStore lazy = ref == null ? EmptyLazy.EMPTY : new LazyHolder(new OffsetVector(ref));
            this.lazyCenter = lazy;
        }
    }

    /**
     * Calling this first fills lazyCenter, so a later getCenter reuses the same wrapper without
     * another buffer read.
     */
    @Override
    public boolean hasCenter() {
        this.loadCenter();
        return this.lazyCenter.isPresent();
    }

    /**
     * Reads the int in slot 28 (0 when absent) and maps it through WeightCodes.fromRaw. Whenever
     * that mapping yields 0 it substitutes 1, so callers never see 0.
     */
    @Override
    public int getWeight() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 28 ? table.buffer.getShort(table.vtableStart + 28) : 0;
        final int num = WeightCodes.fromRaw(__o != 0 ? table.buffer.getInt(__o + table.position) : 0);
        return (num == 0) ? 1 : num;
    }

    /**
     * Slot 6. For example, stored 1 returns 2, and an absent slot sets num to 1 directly. The
     * result is in 1..3 for every input.
     */
    @Override
    public int getKind() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
        // stored values 0..2 map to 1..3, anything else falls back to 1
        int num = 0;
        if (__o != 0) {
            final int raw = table.buffer.getInt(__o + table.position);
            if (raw == 0) {
                num = 1;
            } else if (raw == 1) {
                num = 2;
            } else if (raw == 2) {
                num = 3;
            }
        } else {
            num = 1;
        }
        return (num == 0) ? 1 : num;
    }

    /**
     * Same scheme as getWeight, read from slot 34 and mapped through ScaleCodes.fromRaw, with a
     * mapped 0 replaced by 1.
     */
    @Override
    public int getScale() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 34 ? table.buffer.getShort(table.vtableStart + 34) : 0;
        final int num = ScaleCodes.fromRaw(__o != 0 ? table.buffer.getInt(__o + table.position) : 0);
        return (num == 0) ? 1 : num;
    }

    /**
     * Same mapping as getKind, read from slot 24. Stored 0, 1 and 2 give 1, 2 and 3; any other
     * stored value leaves num at 0, which the last line turns into 1.
     */
    @Override
    public int getMode() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 24 ? table.buffer.getShort(table.vtableStart + 24) : 0;
        int num = 0;
        if (__o != 0) {
            final int raw = table.buffer.getInt(__o + table.position);
            if (raw == 0) {
                num = 1;
            } else if (raw == 1) {
                num = 2;
            } else if (raw == 2) {
                num = 3;
            }
        } else {
            num = 1;
        }
        return (num == 0) ? 1 : num;
    }

    /**
     * Same mapping as getKind and getMode, read from slot 26.
     */
    @Override
    public int getLevel() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 26 ? table.buffer.getShort(table.vtableStart + 26) : 0;
        int num = 0;
        if (__o != 0) {
            final int raw = table.buffer.getInt(__o + table.position);
            if (raw == 0) {
                num = 1;
            } else if (raw == 1) {
                num = 2;
            } else if (raw == 2) {
                num = 3;
            }
        } else {
            num = 1;
        }
        return (num == 0) ? 1 : num;
    }

    /**
     * Equality depends on the underlying ByteBuffers and on where the table sits in each. hashCode
     * uses the same buffer, so equal objects hash alike.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final BufferTable that = (BufferTable) o;
            final TableBase table = this.table;
            final TableBase table2 = that.table;
            // The same record object means the same buffer and position, so the byte checks are
            // skipped.
            if (table == table2) {
                return true;
            }
            final ByteBuffer buffer = table.buffer;
            final ByteBuffer buffer2 = table2.buffer;
            matched:
            {
                if (buffer != null) {
                    if (buffer2 != null) {
                        // Positions are compared relative to each buffer's own position. For
                        // example, a table at 20 in a buffer positioned at 8 matches a table at 12
                        // in a buffer positioned at 0, since both give 12.
                        if (table.position - buffer.position() != table2.position - buffer2.position()) {
                            return false;
                        }
                        // Fast path: both are views over the same backing array with equal offset,
                        // capacity, position and remaining count, so their bytes are identical
                        // without comparing them.
                        if (buffer.hasArray() && buffer2.hasArray() && buffer.array() == buffer2.array() && buffer.arrayOffset() == buffer2.arrayOffset() && buffer.capacity() == buffer2.capacity() && buffer.position() == buffer2.position() && buffer.remaining() == buffer2.remaining()) {
                            break matched;
                        }
                        // Otherwise this falls back to ByteBuffer.equals, which compares the
                        // remaining elements, so two separate copies of the same bytes still
                        // match.
                        if (buffer.equals(buffer2)) {
                            break matched;
                        }
                    }
                    // Reached when buffer is non-null and buffer2 is null, or when neither match
                    // test passed.
                    return false;
                }
                if (buffer2 != null) {
                    return false;
                }
            }
            // Reached when both buffers are null or a match test broke out of the block.
            return true;
        }
        return false;
    }

    /**
     * Follows the reference in slot 4 and returns the first int at its target. getEntry treats
     * that int as the 4-byte length prefix of a vector, so this is that vector's element count; it
     * is 0 when the slot is absent.
     */
    @Deprecated
    @Override
    public int getVersion() {
        final TableBuffer table = this.table;
        final int num = 0;
        final int __o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
        int num2;
        if (__o != 0) {
            final int pos = __o + table.position;
            num2 = table.buffer.getInt(pos + table.buffer.getInt(pos));
        }
        else {
            num2 = num;
        }
        return num2;
    }

    @Override
    public TextFrame getFirst() {
        // Returns the Sprite wrapper that loadFooter built from slot 38, cast to TextFrame, or
        // null when the slot is absent.
        this.loadFooter();
        return this.lazyFooter.isPresent() ? (TextFrame) this.lazyFooter.get() : null;
    }

    public int hashCode() {
        // ByteBuffer.hashCode depends on the buffer's remaining bytes, so moving the buffer
        // position or writing into the buffer changes this value.
        return this.table.buffer.hashCode();
    }

    @Override
    public Configuration getSecond() {
        // Returns the Palette that loadHeader built from slot 36, cast to Configuration, or null
        // when the slot is absent.
        this.loadHeader();
        return this.lazyHeader.isPresent() ? (Configuration) this.lazyHeader.get() : null;
    }

    @Deprecated
    @Override
    public VectorModel getEntry(final int i) {
        // Slot 4 refers to a vector of offsets. vector points at its length, the elements start 4
        // bytes later, and each element is an int offset counted from its own place. For i = 2 the
        // element slot is vector + 12, and the returned table starts at that slot plus the stored
        // int.
        VectorBuffer ref = new VectorBuffer();
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
        if (__o != 0) {
            final int pos = __o + table.position;
            final int vector = pos + table.buffer.getInt(pos);
            final ByteBuffer buffer = table.buffer;
            final int element = vector + 4 + i * 4;
            ref.assign(element + buffer.getInt(element), table.buffer);
        }
        else {
            ref = null;
        }
        if (ref == null) {
            // Thrown only when slot 4 is absent; the index is used as given.
            throw new IndexOutOfBoundsException();
        }
        return new TableVector(ref);
    }

    @Override
    public ElementSpec getLeft() {
        this.loadLeft();
        return this.lazyLeft.isPresent() ? (ElementSpec) this.lazyLeft.get() : null;
    }

    @Override
    public ElementSpec getRight() {
        this.loadRight();
        return this.lazyRight.isPresent() ? (ElementSpec) this.lazyRight.get() : null;
    }

    @Override
    public ElementSpec getCenter() {
        this.loadCenter();
        return this.lazyCenter.isPresent() ? (ElementSpec) this.lazyCenter.get() : null;
    }

    @Override
    public ListAccessor getDetail() {
        this.loadDetail();
        return this.lazyDetail.isPresent() ? (ListAccessor) this.lazyDetail.get() : null;
    }

    @Override
    public ItemPairAccessor getIndex() {
        this.loadIndex();
        return this.lazyIndex.isPresent() ? (ItemPairAccessor) this.lazyIndex.get() : null;
    }

    /**
     * Slot 40 holds a single byte. Any nonzero byte reads as true, and an absent field reads as
     * false.
     */
    @Override
    public boolean isActive() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 40 ? table.buffer.getShort(table.vtableStart + 40) : 0;
        boolean b = false;
        if (__o != 0) {
            if (table.buffer.get(table.position + __o) != 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Same single-byte read as isActive, from slot 42.
     */
    @Override
    public boolean isVisible() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 42 ? table.buffer.getShort(table.vtableStart + 42) : 0;
        boolean b = false;
        if (__o != 0) {
            if (table.buffer.get(table.position + __o) != 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Same single-byte read as isActive, from slot 44.
     */
    @Override
    public boolean isLocked() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 44 ? table.buffer.getShort(table.vtableStart + 44) : 0;
        boolean b = false;
        if (__o != 0) {
            if (table.buffer.get(table.position + __o) != 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Loads and caches slot 38 as a side effect, so a following getFirst does not read the buffer
     * again.
     */
    @Override
    public boolean hasFirst() {
        this.loadFooter();
        return this.lazyFooter.isPresent();
    }

    @Override
    public boolean hasSecond() {
        this.loadHeader();
        return this.lazyHeader.isPresent();
    }

    @Override
    public boolean hasDetail() {
        this.loadDetail();
        return this.lazyDetail.isPresent();
    }

    /**
     * Checks only that slot 42 is present, not its byte, so this can return true while isVisible
     * returns false for a stored 0.
     */
    @Override
    public boolean hasVisible() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 42 ? table.buffer.getShort(table.vtableStart + 42) : 0;
        boolean b = false;
        if (__o != 0) {
            b = true;
        }
        return b;
    }

    /**
     * Checks only that slot 44 is present, so this is true for a stored 0 that isLocked reports as
     * false.
     */
    @Override
    public boolean hasLocked() {
        final TableBuffer table = this.table;
        final int __o = table.vtableSize > 44 ? table.buffer.getShort(table.vtableStart + 44) : 0;
        boolean b = false;
        if (__o != 0) {
            b = true;
        }
        return b;
    }

    @Override
    public boolean hasIndex() {
        this.loadIndex();
        return this.lazyIndex.isPresent();
    }

    @Override
    public boolean hasLeft() {
        this.loadLeft();
        return this.lazyLeft.isPresent();
    }

    @Override
    public boolean hasRight() {
        this.loadRight();
        return this.lazyRight.isPresent();
    }
}

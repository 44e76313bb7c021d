/*
 * Decodes a small nested table, such as the one OffsetTable builds from its path slot. It holds
 * one short read directly from the table and two fields that follow offsets and are cached the
 * same way as in OffsetTable. getCount reads slot 8 on every call without caching, while the name
 * and value getters go through loaders that resolve their slot once and keep the resulting
 * FlagStore. Equality and hashing follow the view's buffer, not the decoded fields.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Accessor for a nested table with a kind code and two lazily decoded fields: name in slot 4 and
 * value in slot 6. Under StructAccessor's names the name and value are the first and second
 * sources, their presence the tracked flags and the kind the count.
 */
public final class StructTable extends AbstractTable implements StructAccessor {
    /**
     * Null until loadValue runs; after that it is EmptyLazy.INSTANCE or a LazyHolder and never
     * null again.
     */
    private FlagStore value;
    
    private FlagStore name;
    
    private final StructView view;
    
    public StructTable(final StructView view) {
        this.view = view;
    }
    
    /**
     * Slot 8 holds an inline short rather than an offset to follow, and the result is recomputed
     * on each call. For example, a vtableSize of 8 gives 1, and a stored 1 gives 2.
     */
    @Override
    public int getCount() {
                // vtable entry for the field
                final short field = view.vtableSize > 8 ? view.buffer.getShort(view.vtableStart + 8) : 0;
                
                // An absent slot yields the same 1 as a stored zero, so callers cannot tell the
                // two apart.
                if (field == 0) {
                    return 1;
                }
                
                // stored value; unknown values map to 1
                final short offset = view.buffer.getShort(field + view.position);
                
                return offset == 0 ? 1 : offset == 1 ? 2 : offset == 2 ? 3 : 1;
    }
    
    /**
     * Reports slot 6, the value field; isTracked0 reports slot 4, the name field.
     */
    @Override
    public boolean isTracked1() {
        loadValue();
        return value.isPresent();
    }
    
    @Override
    public boolean isTracked0() {
        loadName();
        return name.isPresent();
    }
    
    @Override
    public ElementSpec getSrc2() {
        loadValue();
        return value.isPresent() ? (ElementSpec)value.get() : null;
    }
    
    @Override
    public ElementSpec getSrc1() {
        loadName();
        return name.isPresent() ? (ElementSpec)name.get() : null;
    }

    /**
     * Same equality rule as in OffsetTable: view identity first, then the view's place in the
     * buffer, then buffer window, then the remaining buffer content.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        final StructTable other = (StructTable)o;
        
        final TableBase view = this.view;
        final TableBase otherView = other.view;
        
        if (view == otherView) {
            return true;
        }
        
        final ByteBuffer data = view.buffer;
        final ByteBuffer otherData = otherView.buffer;
        
        if (data == null) {
            return otherData == null;
        }
        
        if (otherData == null) {
            return false;
        }
        
        if (view.position - data.position() != otherView.position - otherData.position()) {
            return false;
        }
        
        // same backing array viewed through the same window
        if (
            data.hasArray() && 
            otherData.hasArray() &&
            data.array() == otherData.array() &&
            data.arrayOffset() == otherData.arrayOffset() &&
            data.capacity() == otherData.capacity() &&
            data.position() == otherData.position() &&
            data.remaining() == otherData.remaining()
        ) {
            return true;
        }
        
        return data.equals(otherData);
    }
    
    /**
     * Matches the content comparison that ends equals; accessors with no buffer hash to 0.
     */
    @Override
    public int hashCode() {
        return view.buffer == null ? 0 : view.buffer.hashCode();
    }

    /**
     * Reads slot 4 through OffsetsBuffer instead of GlyphRef, then wraps it in the same
     * OffsetVector and LazyHolder. With position 60, an entry of 8 and a stored int of 24, the
     * data starts at 92.
     */
    private void loadName() {
                if (name != null) {
                    return;
                }
                
                final StructView view = this.view;
                
                OffsetsBuffer ref = new OffsetsBuffer();
                
                final short offset = view.vtableSize > 4 ? view.buffer.getShort(view.vtableStart + 4) : 0;
                
                if (offset != 0) {
                    final int base = view.position;
                    
                    final int adjusted = offset + base;
                    
                    ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
                } else {
                    ref = null;
                }
                
                if (ref == null) {
                    name = EmptyLazy.INSTANCE;
                    
                    return;
                }
                
                final OffsetVector vector = new OffsetVector(ref);
                
                name = new LazyHolder(vector);
    }
    
    /**
     * Resolves slot 6 once, caching EmptyLazy.INSTANCE when the slot is absent so the vtable is
     * not read again.
     */
    private void loadValue() {
                if (value != null) {
                    return;
                }
                
                final StructView view = this.view;
                
                OffsetsBuffer ref = new OffsetsBuffer();
                
                // A vtableSize of exactly 6 leaves value absent while name at slot 4 can still be
                // present.
                final short offset = view.vtableSize > 6 ? view.buffer.getShort(view.vtableStart + 6) : 0;
                
                if (offset != 0) {
                    final int base = view.position;
                    
                    final int adjusted = offset + base;
                    
                    ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
                } else {
                    ref = null;
                }
                
                if (ref == null) {
                    value = EmptyLazy.INSTANCE;
                    
                    return;
                }
                
                final OffsetVector vector = new OffsetVector(ref);
                
                value = new LazyHolder(vector);
    }
}

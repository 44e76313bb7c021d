/*
 * Lazily resolves the fields of one table held in a ByteBuffer and hands them out through
 * TableAccessor. Every public getter first calls a private load method for its field. That method
 * reads the field's vtable slot, follows the stored relative offset to the field's data, wraps the
 * data and caches the result in a FlagStore field that later calls reuse. A missing field is
 * cached as the shared EmptyLazy.INSTANCE, so a null FlagStore field only ever means "not yet
 * loaded". Equality and hashing depend on the view's buffer rather than on any decoded field.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Read-only accessor over one table in a ByteBuffer. Each field is found through a two-byte slot
 * in the table's vtable, and is decoded only on first access. The slot offsets used are owner 4,
 * type 6, value 8, key 10, flags 12, size 14, count 16, index 18, offset 20, length 22, parent 24,
 * child 26, label 28, tag 30, root 32, media 44, path 46, title 48, author 50 and link 52. Slots
 * 34 to 42 are not read here. It answers under TableAccessor's names, matched by type and kept in
 * slot order: each field's presence is a bool, the element fields are the items, path the struct
 * and label the settings; parent, the one deprecated field, is isBool5 and getItem2.
 */
public final class OffsetTable extends AbstractTable implements TableAccessor {
    /**
     * Each FlagStore field starts null and is set once by its load method, to either
     * EmptyLazy.INSTANCE or a LazyHolder. Getters must call the loader before touching the field,
     * because isPresent on a still-null field would throw NullPointerException.
     */
    private FlagStore owner;
    
    private FlagStore root;
    
    private FlagStore key;
    
    private FlagStore title;
    
    private FlagStore flags;
    
    private FlagStore path;
    
    private FlagStore size;
    
    private FlagStore count;
    
    private FlagStore index;
    
    private FlagStore offset;
    
    private FlagStore length;
    
    private FlagStore parent;
    
    private FlagStore child;
    
    private FlagStore label;
    
    private FlagStore value;
    
    private FlagStore media;
    
    private FlagStore type;
    
    private FlagStore tag;
    
    private FlagStore author;
    
    private FlagStore link;
    
    /**
     * Supplies buffer, position, vtableStart and vtableSize for every slot lookup, and is the only
     * state all the load methods share.
     */
    private final TableView view;
    
    /**
     * The constructor reads nothing from the buffer; all decoding waits for the first getter call
     * on each field.
     */
    public OffsetTable(final TableView view) {
        this.view = view;
    }
    
    @Override
    public boolean isBool0() {
        loadOwner();
        return owner.isPresent();
    }
    
    @Override
    public boolean isBool23() {
        loadRoot();
        return root.isPresent();
    }
    
    @Override
    public boolean isBool6() {
        loadKey();
        return key.isPresent();
    }
    
    @Override
    public boolean isBool29() {
        loadTitle();
        return title.isPresent();
    }
    
    @Override
    public boolean isBool10() {
        loadFlags();
        return flags.isPresent();
    }
    
    @Override
    public boolean isBool28() {
        // Calls loadPath, so a presence check alone already builds the nested StructTable when the
        // slot is set.
        loadPath();
        return path.isPresent();
    }
    
    @Override
    public boolean isBool11() {
        loadSize();
        return size.isPresent();
    }
    
    @Override
    public boolean isBool12() {
        loadCount();
        return count.isPresent();
    }
    
    @Override
    public boolean isBool13() {
        loadIndex();
        return index.isPresent();
    }
    
    @Override
    public boolean isBool16() {
        loadOffset();
        return offset.isPresent();
    }
    
    @Override
    public boolean isBool17() {
        loadLength();
        return length.isPresent();
    }
    
    @Deprecated
    @Override
    public boolean isBool5() {
        loadParent();
        return parent.isPresent();
    }
    
    @Override
    public boolean isBool20() {
        loadChild();
        return child.isPresent();
    }
    
    @Override
    public boolean isBool21() {
        // Calls loadLabel, so a presence check alone also builds the LazyFieldTable when slot 28
        // is set.
        loadLabel();
        return label.isPresent();
    }
    
    @Override
    public boolean isBool4() {
        loadValue();
        return value.isPresent();
    }
    
    @Override
    public boolean isBool24() {
        loadMedia();
        return media.isPresent();
    }
    
    @Override
    public boolean isBool1() {
        loadType();
        return type.isPresent();
    }
    
    @Override
    public boolean isBool22() {
        loadTag();
        return tag.isPresent();
    }
    
    @Override
    public boolean isBool30() {
        loadAuthor();
        return author.isPresent();
    }
    
    @Override
    public boolean isBool31() {
        loadLink();
        return link.isPresent();
    }
    
    /**
     * Returns null instead of throwing when the holder is not present. The cast expects the
     * holder's value to be an ElementSpec; loadOwner builds that value as an OffsetVector.
     */
    @Override
    public ElementSpec getItem0() {
        loadOwner();
        return owner.isPresent() ? (ElementSpec)owner.get() : null;
    }
    
    @Override
    public ElementSpec getItem13() {
        loadRoot();
        return root.isPresent() ? (ElementSpec)root.get() : null;
    }
    
    @Override
    public ElementSpec getItem4() {
        loadKey();
        return key.isPresent() ? (ElementSpec)key.get() : null;
    }
    
    @Override
    public ElementSpec getItem15() {
        loadTitle();
        return title.isPresent() ? (ElementSpec)title.get() : null;
    }
    
    @Override
    public ElementSpec getItem5() {
        loadFlags();
        return flags.isPresent() ? (ElementSpec)flags.get() : null;
    }
    
    /**
     * The cast holds because loadPath wraps slot 46 in a StructTable, which implements
     * StructAccessor.
     */
    @Override
    public StructAccessor getStruct() {
        loadPath();
        return path.isPresent() ? (StructAccessor)path.get() : null;
    }
    
    @Override
    public ElementSpec getItem6() {
        loadSize();
        return size.isPresent() ? (ElementSpec)size.get() : null;
    }
    
    @Override
    public ElementSpec getItem7() {
        loadCount();
        return count.isPresent() ? (ElementSpec)count.get() : null;
    }
    
    @Override
    public ElementSpec getItem8() {
        loadIndex();
        return index.isPresent() ? (ElementSpec)index.get() : null;
    }
    
    @Override
    public ElementSpec getItem9() {
        loadOffset();
        return offset.isPresent() ? (ElementSpec)offset.get() : null;
    }
    
    @Override
    public ElementSpec getItem10() {
        loadLength();
        return length.isPresent() ? (ElementSpec)length.get() : null;
    }
    
    @Deprecated
    @Override
    public ElementSpec getItem2() {
        loadParent();
        return parent.isPresent() ? (ElementSpec)parent.get() : null;
    }
    
    @Override
    public ElementSpec getItem11() {
        loadChild();
        return child.isPresent() ? (ElementSpec)child.get() : null;
    }
    
    @Override
    public ListAccessor getSettings() {
        loadLabel();
        return label.isPresent() ? (ListAccessor)label.get() : null;
    }
    
    @Override
    public ElementSpec getItem3() {
        loadValue();
        return value.isPresent() ? (ElementSpec)value.get() : null;
    }
    
    @Override
    public ElementSpec getItem14() {
        loadMedia();
        return media.isPresent() ? (ElementSpec)media.get() : null;
    }
    
    @Override
    public ElementSpec getItem1() {
        loadType();
        return type.isPresent() ? (ElementSpec)type.get() : null;
    }
    
    @Override
    public ElementSpec getItem12() {
        loadTag();
        return tag.isPresent() ? (ElementSpec)tag.get() : null;
    }
    
    @Override
    public ElementSpec getItem16() {
        loadAuthor();
        return author.isPresent() ? (ElementSpec)author.get() : null;
    }
    
    @Override
    public ElementSpec getItem17() {
        loadLink();
        return link.isPresent() ? (ElementSpec)link.get() : null;
    }

    /**
     * Compares where the tables sit in their buffers and what bytes the buffers hold, not the
     * decoded fields. Two accessors over identical bytes in different buffers can therefore
     * compare equal when their relative offsets match.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        
        // Requires the exact class, so a StructTable or any other AbstractTable never equals an
        // OffsetTable.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        final OffsetTable other = (OffsetTable)o;
        
        // Both views are read through the TableBase type for the buffer comparison, and the table's
        // place in the buffer's window is compared as well.
        final TableBase view = this.view;
        final TableBase otherView = other.view;
        
        // The same view object means the same buffer and position, so no buffer check is needed.
        if (view == otherView) {
            return true;
        }
        
        final ByteBuffer data = view.buffer;
        final ByteBuffer otherData = otherView.buffer;
        
        // Two views with no buffer count as equal; a buffer on only one side makes them unequal.
        if (data == null) {
            return otherData == null;
        }
        
        if (otherData == null) {
            return false;
        }
        
        // Compares each table's position relative to its own buffer's position. For example, view
        // position 20 over buffer position 0 matches view position 36 over buffer position 16,
        // since both give 20.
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
            // With equal relative offsets and an identical window over one array, both tables
            // occupy the same bytes, so the content comparison is skipped.
            return true;
        }
        
        // ByteBuffer.equals compares only the elements from position to limit of each buffer, so
        // bytes before the position or past the limit do not affect the result.
        return data.equals(otherData);
    }
    
    @Override
    public int hashCode() {
        // Hashes the buffer's remaining content, matching the content comparison that closes
        // equals, and gives 0 when there is no buffer. The value changes if the buffer's position,
        // limit or bytes change.
        return view.buffer == null ? 0 : view.buffer.hashCode();
    }

    /**
     * Resolves slot 32 and wraps it as an OffsetVector. Like every loader here it can be called
     * repeatedly: it returns at once once the field is non-null.
     */
    private void loadRoot() {
        // A non-null field, including EmptyLazy.INSTANCE, means the slot was already resolved, so
        // absent fields are not read again either.
        if (root != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        // The vtable must extend past byte 32 for this entry to be read. A shorter vtable, say
        // vtableSize 30, is treated the same as a stored zero.
        final short offset = view.vtableSize > 32 ? view.buffer.getShort(view.vtableStart + 32) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            // Entry values are relative to the table start: with position 100 and an entry of 12,
            // the field sits at 112.
            final int adjusted = offset + base;
            
            // The int stored at the field is a further offset from its own location: if byte 112
            // holds 40, the referenced data begins at 152.
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            // Clearing ref routes the absent case into the EmptyLazy branch below.
            ref = null;
        }
        
        if (ref == null) {
            root = EmptyLazy.INSTANCE;
            
            return;
        }
        
        // The vector is built now, but it is wrapped in a LazyHolder because the getters query the
        // holder.
        final OffsetVector vector = new OffsetVector(ref);
                
        root = new LazyHolder(vector);
    }
    
    /**
     * Resolves the child slot at 26 and returns at once when child is already set.
     */
    private void loadChild() {
        if (child != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        // vtableSize must exceed 26 for this entry to be read, so a vtableSize of 26 leaves child
        // absent.
        final short offset = view.vtableSize > 26 ? view.buffer.getShort(view.vtableStart + 26) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            child = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        child = new LazyHolder(vector);
    }
    
    /**
     * Besides loadPath, this is the only loader here that uses a different reference type: it
     * resolves slot 28 through UnionTableRef.init rather than GlyphRef.assign.
     */
    private void loadLabel() {
        if (label != null) {
            return;
        }
        
        final TableView view = this.view;
                
        UnionTableRef ref = new UnionTableRef();
                
        final short offset = view.vtableSize > 28 ? view.buffer.getShort(view.vtableStart + 28) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            // Uses the same arithmetic as the other loaders: table position plus slot entry, then
            // plus the int stored at that spot.
            ref.init(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            label = EmptyLazy.INSTANCE;
            
            return;
        }
        
        // The result is a LazyFieldTable, which is what getSettings casts to.
        final LazyFieldTable field = new LazyFieldTable(ref);
                
        label = new LazyHolder(field);
    }
    
    /**
     * Slot 8 feeds getItem3 and isBool4.
     */
    private void loadValue() {
        if (value != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 8 ? view.buffer.getShort(view.vtableStart + 8) : 0;
        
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
    
    /**
     * Reads slot 24 exactly as the fields that are not deprecated are read.
     */
    private void loadParent() {
        if (parent != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 24 ? view.buffer.getShort(view.vtableStart + 24) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            parent = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        parent = new LazyHolder(vector);
    }
    
    /**
     * Slot 14 backs getItem6 and isBool11.
     */
    private void loadSize() {
        if (size != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 14 ? view.buffer.getShort(view.vtableStart + 14) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            size = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        size = new LazyHolder(vector);
    }
    
    /**
     * Slot 50 is one of the three highest slots read, so vtableSize must be 51 or more before the
     * entry is consulted.
     */
    private void loadAuthor() {
        if (author != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 50 ? view.buffer.getShort(view.vtableStart + 50) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            author = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        author = new LazyHolder(vector);
    }
    
    /**
     * Slot 10: with a vtableSize of 10 the check fails and key is cached as absent.
     */
    private void loadKey() {
        if (key != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 10 ? view.buffer.getShort(view.vtableStart + 10) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            key = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        key = new LazyHolder(vector);
    }
    
    /**
     * Slot 48 backs getItem15 and isBool29.
     */
    private void loadTitle() {
        if (title != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 48 ? view.buffer.getShort(view.vtableStart + 48) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            title = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        title = new LazyHolder(vector);
    }
    
    /**
     * Slot 52 is the highest slot read, so any vtableSize of 52 or less leaves link absent.
     */
    private void loadLink() {
        if (link != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 52 ? view.buffer.getShort(view.vtableStart + 52) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            link = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        link = new LazyHolder(vector);
    }
    
    /**
     * Slot 12 backs getItem5 and isBool10.
     */
    private void loadFlags() {
        if (flags != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 12 ? view.buffer.getShort(view.vtableStart + 12) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            flags = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        flags = new LazyHolder(vector);
    }
    
    /**
     * Slot 6 is the lowest slot after owner's 4, so any vtable longer than 6 bytes reaches it.
     */
    private void loadType() {
        if (type != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 6 ? view.buffer.getShort(view.vtableStart + 6) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            type = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        type = new LazyHolder(vector);
    }
    
    /**
     * Unlike the element loaders, this reads slot 46 into a StructView and wraps it in a
     * StructTable, so its holder yields a StructAccessor.
     */
    private void loadPath() {
        if (path != null) {
            return;
        }
        
        final TableView view = this.view;
                
        StructView field = new StructView();
                
        final short offset = view.vtableSize > 46 ? view.buffer.getShort(view.vtableStart + 46) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            // StructView.init receives the absolute position of the nested table, and the
            // StructTable's own slot reads start from there.
            field.init(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            field = null;
        }
        
        if (field == null) {
            path = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final StructTable struct = new StructTable(field);
                
        path = new LazyHolder(struct);
    }
    
    /**
     * Slot 44 backs getItem14 and isBool24.
     */
    private void loadMedia() {
        if (media != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 44 ? view.buffer.getShort(view.vtableStart + 44) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            media = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        media = new LazyHolder(vector);
    }
    
    /**
     * Slot 16 backs getItem7 and isBool12.
     */
    private void loadCount() {
        if (count != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 16 ? view.buffer.getShort(view.vtableStart + 16) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            count = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        count = new LazyHolder(vector);
    }
    
    /**
     * Slot 18 backs getItem8 and isBool13.
     */
    private void loadIndex() {
        if (index != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 18 ? view.buffer.getShort(view.vtableStart + 18) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            index = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        index = new LazyHolder(vector);
    }
    
    private void loadOffset() {
        // This reads the field, because the local offset is not yet declared at this point.
        if (offset != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        // From here on the local short offset hides the field, which is why the stores below write
        // this.offset; a plain assignment would target the short and not compile.
        final short offset = view.vtableSize > 20 ? view.buffer.getShort(view.vtableStart + 20) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            this.offset = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        this.offset = new LazyHolder(vector);
    }
    
    /**
     * Slot 30 backs getItem12 and isBool22.
     */
    private void loadTag() {
        if (tag != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 30 ? view.buffer.getShort(view.vtableStart + 30) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            tag = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        tag = new LazyHolder(vector);
    }
    
    /**
     * Slot 22 backs getItem10 and isBool17.
     */
    private void loadLength() {
        if (length != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 22 ? view.buffer.getShort(view.vtableStart + 22) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            length = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        length = new LazyHolder(vector);
    }
    
    /**
     * Slot 4 is the first slot read, so any vtable larger than 4 bytes reaches it.
     */
    private void loadOwner() {
        if (owner != null) {
            return;
        }
        
        final TableView view = this.view;
                
        GlyphRef ref = new GlyphRef();
                
        final short offset = view.vtableSize > 4 ? view.buffer.getShort(view.vtableStart + 4) : 0;
        
        if (offset != 0) {
            final int base = view.position;
            
            final int adjusted = offset + base;
            
            ref.assign(adjusted + view.buffer.getInt(adjusted), view.buffer);
        } else {
            ref = null;
        }
        
        if (ref == null) {
            owner = EmptyLazy.INSTANCE;
            
            return;
        }
        
        final OffsetVector vector = new OffsetVector(ref);
                
        owner = new LazyHolder(vector);
    }
}

/*
 * Reads a FeatureData table through its vtable slots. Slot 8 holds an int code, and slots 4 and 6
 * locate inline structs that are wrapped as TableBackedPoint views on first use. Each list field
 * starts null and is filled once by its ensure method with a LazyHolder or EmptyLazy.EMPTY. Every
 * getter and has-method calls the matching ensure method first, so callers need no particular call
 * order. Equality and hashing look only at the backing buffer and the table's position.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FontFeatureTable extends AbstractTable implements FontFeature
{
    /**
     * Null means slot 4 has not been looked up yet; after ensurePrimaryList it holds a LazyHolder
     * or EMPTY, so the vtable is read at most once.
     */
    private FlagStore primaryList;
    /**
     * Same caching for slot 6, filled by ensureSecondaryList.
     */
    private FlagStore secondaryList;

    private final FeatureData table;

    public FontFeatureTable(FeatureData tableData){
        this.table=tableData;
    }
 
    // Lazily wraps the inline struct stored at vtable slot 6.
    private final void ensureSecondaryList() {
        if(secondaryList == null)
        {
            FeatureData table = this.table;
            VectorStruct vector = new VectorStruct();

            TableBackedPoint point1=null;
            // The struct is inline: the slot offset added to table.base becomes the struct's
            // offset directly, and no stored int reference is followed.
            short fieldOffset = table.length > 6 ? table.buffer.getShort(table.start + 6) : 0;
            if (fieldOffset != 0) {
                int offset = table.base + fieldOffset;
                vector.buffer = table.buffer;
                if (vector.buffer != null)
                {
                    vector.offset = offset;
                } else {
                    vector.offset = 0;
                }
            }else{
                vector=null;
            }

            if(vector==null){
                // EMPTY records that the slot was checked and found absent, so later calls skip
                // the lookup and getSecondaryItem returns null.
                secondaryList =EmptyLazy.EMPTY;
            }else{
                point1=new TableBackedPoint(vector);
                secondaryList=new LazyHolder(point1);
            }
        }
    }

    
    /**
     * Mirrors ensureSecondaryList, but for slot 4, storing into primaryList.
     */
    private final void ensurePrimaryList() {
        if(this.primaryList == null)
        {
            FeatureData table = this.table;
            VectorStruct vector = new VectorStruct();

            TableBackedPoint point = null;

            // The slot is read only when table.length exceeds 4; with a length of 4 or less the
            // field counts as absent and no byte is read.
            short fieldOffset = table.length > 4 ? table.buffer.getShort(table.start + 4) : 0;
            if (fieldOffset != 0) {
                int offset = table.base + fieldOffset;
                vector.buffer = table.buffer;
                if (vector.buffer != null) {
                    vector.offset = offset;
                } else {
                    vector.offset = 0;
                }
            } else {
                vector = null;
            }
            if (vector == null) {
                primaryList = EmptyLazy.EMPTY;
            } else {
                point = new TableBackedPoint(vector);
                primaryList = new LazyHolder(point);
            }
        }

    }
 
    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;

        FontFeatureTable other = (FontFeatureTable)obj;
        TableBase table1 = this.table;
        TableBase table2 = other.table;
        if(table1 == table2)
            return true;
        ByteBuffer buffer1 = table1.buffer;
        ByteBuffer buffer2 = table2.buffer;
        if(buffer1 == null)
            return buffer2 == null;
        if(buffer2 == null)
            return false;
        if(table1.position - buffer1.position() != table2.position - buffer2.position())
            return false;
        if(buffer1.hasArray() && buffer2.hasArray() && buffer1.array() == buffer2.array() && buffer1.arrayOffset() == buffer2.arrayOffset() && buffer1.capacity() == buffer2.capacity() && buffer1.position() == buffer2.position() && buffer1.remaining() == buffer2.remaining())
            return true;
        return buffer1.equals(buffer2);
    }
 
    @Override
    public final MeshView getSecondaryItem() {
        ensureSecondaryList();
        MeshView value=null;
        // When slot 6 is absent this returns null rather than throwing. The cast relies on the
        // held TableBackedPoint being a MeshView.
        if(secondaryList.isPresent()){
            value = (MeshView) secondaryList.get();
        }
        return value;
    }

    
    @Override
    public final MeshView getPrimaryItem() {
        ensurePrimaryList();
        MeshView value=null;
        if(primaryList.isPresent()){
            value = (MeshView) primaryList.get();
        }
        return value;
    }


    @Override
    public final int getCount8()
    {
        FeatureData table1 = this.table;
        // The code is read as a four-byte int at table.base plus the slot offset; an absent slot
        // gives 0.
        short fieldOffset=table1.length > 8 ? table1.buffer.getShort(table1.start + 8) : 0;
        int fieldValue=fieldOffset != 0 ? table1.buffer.getInt(table1.base + fieldOffset) : 0;
        int value=0;
        // Stored values 0, 1 and 2 map to 1, 2 and 3. Any other value, say 7, leaves value at 0,
        // so the return falls back to 1, as it also does for an absent field.
        switch(fieldValue)
        {
            case 2:
                value=3;
                break;
            case 1:
                value=2;
                break;
            case 0:
                value=1;
                break;

        }
        return value!=0?value:1;
    }



    @Override
    public final int hashCode() {
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }

    
    @Override
    public final boolean hasSecondaryList() {
        ensureSecondaryList();
        FlagStore flagStore=secondaryList;
        boolean value=false;
        // True whenever slot 6 holds a nonzero offset, whatever the struct's contents are.
        if(flagStore.isPresent()){
            value=true;
        }
        return value;
    }
 
    @Override
    public final boolean hasPrimaryList() {
        ensurePrimaryList();
        FlagStore flagStore=primaryList;
        boolean value=false;
        if(flagStore.isPresent()){
            value=true;
        }
        return value;
    }

}

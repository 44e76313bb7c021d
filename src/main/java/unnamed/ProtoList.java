package unnamed;

import com.google.protobuf.Internal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A repeated field of a message: a list that can be made immutable. A message starts with the
 * shared immutable EMPTY list; a builder swaps in a mutable copy (mutableCopy) before adding.
 */
public class ProtoList extends AbstractList implements RepeatedFieldList, RandomAccess {
    public static final ProtoList EMPTY = new ProtoList(new ArrayList(0), false);

    private final ArrayList items;
    private boolean modifiable;

    public ProtoList() {
        this(new ArrayList(10), true);
    }

    private ProtoList(ArrayList items, boolean modifiable) {
        this.items = items;
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    /** The same as isModifiable. */
    public boolean isMutable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        if (capacity < items.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(items);
        return new ProtoList(copy, true);
    }

    private void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return items.remove(index);
    }
}

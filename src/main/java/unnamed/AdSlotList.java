package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list that cannot be changed after it is built: the ad code keeps slots, triggers and the
 * metadata entries of a slot or layout in it. get(Class) finds the metadata entry of that class and
 * returns its value (null when there is none).
 */
public abstract class AdSlotList extends AbstractList implements RandomAccess, ImmutableSequence, AdContext {
    /** The empty list; built here rather than taken from a subclass, which is set up after this class. */
    public static final AdSlotList EMPTY = new AdSlotList() {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (0)");
        }

        @Override
        public int size() {
            return 0;
        }
    };

    /** The elements as one list that also finds them by class (an AdContextMap). */
    public static AdSlotList of(Collection elements) {
        return elements instanceof AdContextMap ? (AdContextMap) elements : new AdContextMap(elements);
    }

    public static AdSlotList fromList(Collection elements) {
        return of(elements);
    }

    public static AdSlotList fromEntries(Collection elements) {
        return of(elements);
    }

    public Object get(Class key) {
        for (Object element : this) {
            if (element.getClass() == key) {
                return element instanceof SlotMetadataEntry ? ((SlotMetadataEntry) element).value() : element;
            }
        }
        return null;
    }
}

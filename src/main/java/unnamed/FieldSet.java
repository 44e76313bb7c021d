/*
 * The extension fields of a message, kept as FieldEntry values in an array ordered by field
 * number once sorted. indexOf finds a field by binary search (a negative result when absent);
 * makeImmutable freezes the set when the message is built.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public class FieldSet {
    public Object[] entries = new Object[0];
    public int size;
    public boolean sorted = true;
    public boolean immutable;
    public boolean hasLazyFields;

    /** Orders the entries by field number, if not done yet. */
    public void ensureSorted() {
        if (!sorted) {
            sort();
        }
    }

    public void sort() {
        Arrays.sort(entries, 0, size, Comparator.comparingInt(e -> ((FieldEntry) e).number()));
        sorted = true;
    }

    public void makeImmutable() {
        ensureSorted();
        immutable = true;
    }

    public boolean has(ExtensionDescriptor2 descriptor) {
        ensureSorted();
        return indexOf(descriptor) >= 0;
    }

    public boolean has(ExtensionDescriptor descriptor) {
        ensureSorted();
        return indexOf(descriptor) >= 0;
    }

    public int indexOf(ExtensionDescriptor2 descriptor) {
        return indexOf(descriptor.number);
    }

    public int indexOf(ExtensionDescriptor descriptor) {
        return indexOf(descriptor.number);
    }

    private int indexOf(int number) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midNumber = ((FieldEntry) entries[mid]).number();
            if (midNumber < number) {
                low = mid + 1;
            } else if (midNumber > number) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}

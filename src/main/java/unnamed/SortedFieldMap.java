package unnamed;

/**
 * The extension fields of a message under the name some readers give them: a FieldSet, which
 * readers sort before a lookup unless it is already sorted or immutable. The methods below are
 * the FieldSet calls as those readers spell them; indexOf() also takes a descriptor of a type
 * FieldSet has no overload for and then compares the entries' descriptors.
 */
public class SortedFieldMap extends FieldSet {

    public final void prepare() {
        ensureSorted();
    }

    public final void compact() {
        ensureSorted();
    }

    public final void ensureEntries() {
        ensureSorted();
    }

    public final void ensureReady() {
        ensureSorted();
    }

    public final int indexOf(Object descriptor) {
        if (descriptor instanceof ExtensionDescriptor2) {
            return indexOf((ExtensionDescriptor2) descriptor);
        }
        if (descriptor instanceof ExtensionDescriptor) {
            return indexOf((ExtensionDescriptor) descriptor);
        }
        for (int i = 0; i < size; i++) {
            if (((FieldEntry) entries[i]).descriptor.equals(descriptor)) {
                return i;
            }
        }
        return -1;
    }

    public final int findIndex(Object descriptor) {
        return indexOf(descriptor);
    }

    public final int binarySearch(Object descriptor) {
        return indexOf(descriptor);
    }
}

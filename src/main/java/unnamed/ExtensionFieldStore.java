package unnamed;

/**
 * The extension fields of a message in the app's runtime (the message's field {@code p}): the
 * values sit in the sorted map {@link #b}, keyed by their field descriptors ({@link RuntimeExtensionDescriptor}).
 */
public final class ExtensionFieldStore {
    public final SortedExtensionMap b = new SortedExtensionMap();

    /** Whether the extension field of this descriptor has a value. */
    public final boolean m(RuntimeExtensionDescriptor descriptor) {
        if (!b.c && !b.e) {
            b.a();
        }
        return b.b(descriptor) >= 0;
    }

    /** Sets the extension field of this descriptor to the value (the stored form). */
    public final void l(RuntimeExtensionDescriptor descriptor, Object value) {
        if (!b.c && !b.e) {
            b.a();
        }
        int index = b.b(descriptor);
        if (index >= 0) {
            ((SortedExtensionEntry) b.a[index]).a = value;
            return;
        }
        int at = -(index + 1);
        Object[] entries = new Object[b.a.length + 1];
        System.arraycopy(b.a, 0, entries, 0, at);
        entries[at] = new SortedExtensionEntry(descriptor, value);
        System.arraycopy(b.a, at, entries, at + 1, b.a.length - at);
        b.a = entries;
    }
}

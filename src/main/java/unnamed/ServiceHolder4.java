/*
 * Holds a single shared one-element immutable list wrapping a new FlagsHolder, built when the
 * interface is initialized.
 */
package unnamed;

public interface ServiceHolder4 {
    ImmutableArrayList service = createService();

    public static ImmutableArrayList createService() {
        FlagsHolder flagsHolder = new FlagsHolder();
        int i = 0;
        Object[] elements = new Object[1];
        elements[0] = flagsHolder;
        // Rejects null elements before wrapping the array.
        while(i <= 0)
        {
            // The loop checks index 0 only, and a freshly constructed element is never null here.
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.join(i, "at index "));
            }
            i++;
        }
        return new ImmutableSizedList(elements, 1);
    }
}

package unnamed;

/**
 * The messages of index errors: an index outside a list of a size ("Index: 5, Size: 3"), or an
 * index named after a text ("at index 2").
 */
public final class IndexMessages {
    private IndexMessages() {
    }

    public static String format(int index, int size) {
        return "Index: " + index + ", Size: " + size;
    }

    public static String format(int index, String text) {
        return text + index;
    }

    public static String outOfBounds(int index, int size) {
        return format(index, size);
    }

    public static String badIndex(int index, int size) {
        return format(index, size);
    }
}

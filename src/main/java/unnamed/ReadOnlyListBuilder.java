package unnamed;

import java.util.Arrays;

/**
 * Gathers the elements of a ReadOnlyList: the first size entries of contents. Callers set forceCopy
 * when they hand contents to a list, so a later add copies the array instead of changing it.
 */
public final class ReadOnlyListBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ReadOnlyListBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public void add(Object element) {
        element.getClass();
        if (this.size == this.contents.length || this.forceCopy) {
            int capacity = this.size == this.contents.length ? Math.max(4, this.contents.length * 2) : this.contents.length;
            this.contents = Arrays.copyOf(this.contents, capacity);
            this.forceCopy = false;
        }
        this.contents[this.size++] = element;
    }

    public void addAll(Iterable elements) {
        for (Object element : elements) {
            add(element);
        }
    }
}

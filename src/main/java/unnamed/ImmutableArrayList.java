package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * The app's immutable list (the role of Guava's {@code ImmutableList}): a null-free copy
 * of its elements, in order, that cannot be changed.
 */
public class ImmutableArrayList extends AbstractList implements RandomAccess {
    private final Object[] elements;

    protected ImmutableArrayList(Object[] elements) {
        this.elements = elements;
    }

    /** The given elements, in order; none may be null. */
    public static ImmutableArrayList i(Object... elements) {
        return new ImmutableArrayList(checkElementsNotNull(elements.clone()));
    }

    /** A list of the collection's elements, in order; an immutable list is returned as it is. */
    public static ImmutableArrayList h(Collection elements) {
        if (elements instanceof ImmutableArrayList) {
            return (ImmutableArrayList) elements;
        }
        return new ImmutableArrayList(checkElementsNotNull(elements.toArray()));
    }

    /** A list of the elements, in order. */
    public static ImmutableArrayList f(Iterable elements) {
        if (elements instanceof Collection) {
            return h((Collection) elements);
        }
        java.util.ArrayList copy = new java.util.ArrayList();
        for (Object element : elements) {
            copy.add(element);
        }
        return new ImmutableArrayList(checkElementsNotNull(copy.toArray()));
    }

    private static Object[] checkElementsNotNull(Object[] elements) {
        for (int index = 0; index < elements.length; index++) {
            if (elements[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
        return elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(elements, elements.length);
    }
}

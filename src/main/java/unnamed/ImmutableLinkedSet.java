package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's immutable set (the role of Guava's {@code ImmutableSet}): a null-free copy of
 * its elements, without repeats and in first-seen order, that cannot be changed.
 */
public class ImmutableLinkedSet extends AbstractSet {
    private final Set elements;

    protected ImmutableLinkedSet(Collection elements) {
        LinkedHashSet copy = new LinkedHashSet();
        for (Object element : elements) {
            if (element == null) {
                throw new NullPointerException("null element");
            }
            copy.add(element);
        }
        this.elements = Collections.unmodifiableSet(copy);
    }

    /** A set of the first {@code count} of the given elements. */
    public static ImmutableLinkedSet i(int count, Object... elements) {
        return new ImmutableLinkedSet(Arrays.asList(elements).subList(0, count));
    }

    /** A set of the collection's elements; an immutable set is returned as it is. */
    public static ImmutableLinkedSet j(Collection elements) {
        if (elements instanceof ImmutableLinkedSet) {
            return (ImmutableLinkedSet) elements;
        }
        return new ImmutableLinkedSet(elements);
    }

    /** A set of six or more elements. */
    public static ImmutableLinkedSet o(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6,
            Object... others) {
        Object[] all = new Object[6 + others.length];
        all[0] = e1;
        all[1] = e2;
        all[2] = e3;
        all[3] = e4;
        all[4] = e5;
        all[5] = e6;
        System.arraycopy(others, 0, all, 6, others.length);
        return new ImmutableLinkedSet(Arrays.asList(all));
    }

    /** The elements, in order, without removal. */
    public Iterator k_2() {
        return elements.iterator();
    }

    @Override
    public Iterator iterator() {
        return k_2();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object object) {
        return elements.contains(object);
    }
}

package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The shrunk runtime's immutable set (the role of Guava's {@code ImmutableSet}): a null-free copy of
 * its elements, without repeats and in first-seen order, that cannot be changed.
 */
public class azst extends AbstractSet {
    private final Set elements;

    protected azst(Collection elements) {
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
    public static azst i(int count, Object... elements) {
        return new azst(Arrays.asList(elements).subList(0, count));
    }

    /** A set of the collection's elements; an immutable set is returned as it is. */
    public static azst j(Collection elements) {
        if (elements instanceof azst) {
            return (azst) elements;
        }
        return new azst(elements);
    }

    /** A set of six or more elements. */
    public static azst o(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6,
            Object... others) {
        Object[] all = new Object[6 + others.length];
        all[0] = e1;
        all[1] = e2;
        all[2] = e3;
        all[3] = e4;
        all[4] = e5;
        all[5] = e6;
        System.arraycopy(others, 0, all, 6, others.length);
        return new azst(Arrays.asList(all));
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

/*
 * An immutable set that keeps its elements (strings, classes, ids) in the order first given.
 * Null elements are refused.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImmutableStringList extends AbstractSet {
    private final Set elements;

    ImmutableStringList(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    private static ImmutableStringList fromIterable(Iterable source) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : source) {
            if (element == null) {
                throw new NullPointerException("null element");
            }
            set.add(element);
        }
        return new ImmutableStringList(set);
    }

    public static ImmutableStringList of(Object... elements) {
        return fromIterable(Arrays.asList(elements));
    }

    public static ImmutableStringList of(int count, String first, String second, String third) {
        return create(count, first, second, third);
    }

    /** The set of the first count elements. */
    public static ImmutableStringList create(int count, Object... elements) {
        return fromIterable(Arrays.asList(elements).subList(0, count));
    }

    public static ImmutableStringList construct(int count, Object... elements) {
        return create(count, elements);
    }

    /** An immutable copy of a collection, iterable or array; an immutable set is returned as is. */
    public static ImmutableStringList copyOf(Object source) {
        if (source instanceof ImmutableStringList) {
            return (ImmutableStringList) source;
        }
        if (source instanceof Object[]) {
            return of((Object[]) source);
        }
        return fromIterable((Iterable) source);
    }

    public static ImmutableStringList j(Object source) {
        return copyOf(source);
    }

    /** Fails on a null element. */
    public static void validate(Object source) {
        copyOf(source);
    }

    public Iterator elementIterator() {
        return iterator();
    }

    @Override
    public Iterator iterator() {
        return this.elements.iterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return this.elements.contains(o);
    }
}

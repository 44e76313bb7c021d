package unnamed;

import com.google.common.collect.Iterators;
import java.util.Collection;
import java.util.Iterator;

/**
 * Iterable helpers: addAll drains an iterator into a collection (Guava's Iterators.addAll).
 */
public final class IterablesHelper {
    private IterablesHelper() {}

    /** Adds every remaining element of the iterator; true when the collection changed. */
    public static boolean addAll(Collection collection, Iterator iterator) {
        return Iterators.addAll(collection, iterator);
    }
}

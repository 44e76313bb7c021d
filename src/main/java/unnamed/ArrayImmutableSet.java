/*
 * The app's array-backed immutable set (the role of Guava's RegularImmutableSet); b is
 * the empty set.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayImmutableSet extends ImmutableLinkedSet {
    public static final ArrayImmutableSet b = new ArrayImmutableSet(new Object[0]);

    public ArrayImmutableSet(Object[] elements) {
        super(Arrays.asList(elements));
    }
}

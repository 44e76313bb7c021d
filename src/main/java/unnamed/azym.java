/*
 * The shrunk runtime's array-backed immutable set (the role of Guava's RegularImmutableSet); b is
 * the empty set.
 */
package unnamed;

import java.util.Arrays;

public final class azym extends azst {
    public static final azym b = new azym(new Object[0]);

    public azym(Object[] elements) {
        super(Arrays.asList(elements));
    }
}

/*
 * Collects the elements of an immutable set (ImmutableLinkedSet, the type the prefetch job takes its child tasks
 * as) in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableStringListBuilder {
    private final List elements = new ArrayList();

    public void add(Object element) {
        elements.add(element);
    }

    public ImmutableLinkedSet build() {
        return ImmutableLinkedSet.j(elements);
    }
}

/*
 * The app's builder in the role of Guava's ImmutableSet.Builder: f adds one element, h adds all
 * of an iterable's, e builds the set (ImmutableLinkedSet), in first-added order without repeats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableLinkedSetBuilder {
    private final List elements = new ArrayList();

    public final ImmutableLinkedSetBuilder f(Object element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
        this.elements.add(element);
        return this;
    }

    public final ImmutableLinkedSetBuilder h(Iterable elements) {
        for (Object element : elements) {
            f(element);
        }
        return this;
    }

    public final ImmutableLinkedSet e() {
        return ImmutableLinkedSet.j(this.elements);
    }
}

/*
 * The shrunk name of Guava's ImmutableSet.Builder: f adds one element, h adds all of an iterable's,
 * e builds the set (azst), in first-added order without repeats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class azsr {
    private final List elements = new ArrayList();

    public final azsr f(Object element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
        this.elements.add(element);
        return this;
    }

    public final azsr h(Iterable elements) {
        for (Object element : elements) {
            f(element);
        }
        return this;
    }

    public final azst e() {
        return azst.j(this.elements);
    }
}

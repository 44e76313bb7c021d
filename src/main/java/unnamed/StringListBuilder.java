/*
 * Collects strings in the order added; build gives them as an ImmutableStringList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringListBuilder {
    private final List elements = new ArrayList();

    public void add(String element) {
        elements.add(element);
    }

    public ImmutableStringList build() {
        return ImmutableStringList.copyOf(elements);
    }
}

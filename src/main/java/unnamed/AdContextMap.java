/*
 * The metadata of an ad slot or layout, as AdSlotList.of builds it: the entries in the order given,
 * and map, the same entries by their class (the first entry of a class, the one AdSlotList.get
 * finds). entries is that map under the name other callers read.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdContextMap extends ReadOnlyList {
    private final Object[] elements;
    public final Map map;
    public final Map entries;

    public AdContextMap(Collection elements) {
        this.elements = elements.toArray();
        Map byClass = new LinkedHashMap();
        for (Object element : this.elements) {
            byClass.putIfAbsent(element.getClass(), element);
        }
        this.map = Collections.unmodifiableMap(byClass);
        this.entries = this.map;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + elements.length + ")");
        }
        return elements[index];
    }

    @Override
    public final int size() {
        return elements.length;
    }
}

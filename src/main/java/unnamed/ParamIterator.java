/*
 * Iterates the entries of MDX params as ParamEntry pairs; delegate is the iterator over the
 * params' values by key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ParamIterator implements Iterator {
    public final Iterator delegate;

    public ParamIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        return new ParamEntry((String) entry.getKey(), (String) entry.getValue());
    }
}

/*
 * Walks cue range endpoints in order as playback time advances: peeked is the next endpoint not
 * yet reached (null when none is left), iterator yields the ones after it.
 */
package unnamed;

import java.util.Iterator;

public final class CueCursor {
    public final Iterator iterator;
    public Object peeked;

    public CueCursor(Iterator iterator) {
        this.iterator = iterator;
        this.peeked = iterator.hasNext() ? iterator.next() : null;
    }
}

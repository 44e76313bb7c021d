/*
 * The entries of a playback's timeline, in their order (TimelineEntry's), as a TimelineListener
 * gets them.
 */
package unnamed;

import java.util.Iterator;
import java.util.TreeSet;

public final class TimelineEntrySet implements Iterable {
    public final TreeSet entries = new TreeSet();

    @Override
    public Iterator iterator() {
        return this.entries.iterator();
    }
}

/*
 * The listeners of a section item source (items), in the order they were added.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SectionListenerSet {
    public final Set items = new CopyOnWriteArraySet();
}

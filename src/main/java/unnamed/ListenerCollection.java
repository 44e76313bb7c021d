/*
 * The listeners MdxListenerSetFactory gathers for the MDX session, as a set, so an equal listener
 * is held once.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ListenerCollection {
    public final Set listeners = new HashSet();
}

/*
 * The commands a pager's tabs have run (PagerSelectionController's tracker, which the component's
 * provider gives): track records a command and tells whether it is new to the tracker.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CommandTracker {
  private final Set tracked = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap()));

  /** Records the command; false when it was tracked already. */
  public final boolean track(PlayerConfigMessage command) {
    return tracked.add(command);
  }
}

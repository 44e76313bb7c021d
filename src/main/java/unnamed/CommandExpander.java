/*
 * Turns one timed command into the list of entries it stands for (TimedEntityStates), all at the
 * given timing. expanders maps a command class to its expander, so an expander can expand a
 * command nested in its own.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CommandExpander {
    List expand(Object command, Timing timing, Map expanders);
}

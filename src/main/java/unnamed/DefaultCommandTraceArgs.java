/*
 * Trace arguments that carry only extra command parameters: CommandDispatcher adds its extras to
 * the parameters it runs a command with.
 */
package unnamed;

import java.util.Map;

public final class DefaultCommandTraceArgs extends CommandTraceArgs {
    public final Map extras;

    public DefaultCommandTraceArgs(Map extras) {
        this.extras = extras;
    }
}

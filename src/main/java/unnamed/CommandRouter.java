package unnamed;

import java.util.Map;

/**
 * Routes commands to the command executor of its {@link #target}, which the main activity sets
 * once it is created. A call without a context map uses the empty one.
 */
public final class CommandRouter {
    public final Target target = new Target();

    public void execute(Object command, Map context) {
        this.target.executor.execute((PlayerConfigMessage) command, context == null ? CodecSetImpl.EMPTY : context);
    }

    /** Resolves a command by running it. */
    public void resolve(Object command, Map context) {
        execute(command, context);
    }

    public void resolve(Object command) {
        execute(command, null);
    }

    /** Where the router sends commands. */
    public static final class Target {
        public CommandExecutor executor;
    }
}

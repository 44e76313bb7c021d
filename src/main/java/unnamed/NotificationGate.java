/*
 * Decides what a pushed notification renderer may do: whether its condition suppresses it, and
 * whether its command is one the handler executes instead of presenting the renderer. A command
 * is handled when it carries an action (an extension); an empty command is not.
 */
package unnamed;

public interface NotificationGate {
    boolean shouldSuppress(NotificationCondition condition);

    static boolean isHandledCommand(PlayerConfigMessage command) {
        return command.hasExtensions();
    }
}

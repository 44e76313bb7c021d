/*
 * A command an image element carries for an event of its image (ready, failed, animation start
 * and end), as the native runtime hands it over: a upb message. The command executor runs it as
 * the command message its wire form holds (CommandExecutor.execute(EventCommand, options)).
 */
package unnamed;

public interface EventCommand extends HasUpbMessage {
}

/*
 * Makes the callback through which a handled command sends data back to the element that issued
 * it, from the command and the context it runs in (CommandHandler asks for one per delivery).
 */
package unnamed;

public interface CallbackFactory {
    CommandCallback create(HandlerCommand command, CommandCallbacks context);
}

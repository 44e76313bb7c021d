/*
 * A handler of one kind of elements command, found by the extension it reads from a Command: it
 * gives its initial state, and handles a command given typed (handleCommand) or as the upb message
 * of a Command (parseAndSend), returning the work as its CommandResult.
 */
package unnamed;

public interface ServiceClient {
    GeneratedMessageLite.GeneratedExtension getExtension();

    CollectionState getInitialState();

    CommandResult handleCommand(Object command, CommandCallbacks callbacks);

    CommandResult parseAndSend(UpbHolder proto, CommandCallbacks callbacks);
}

/*
 * Resolves the commands of one extension of the elements Command message: getExtension is the
 * extension it handles (getUpbExtension its upb form, null when it has none), resolveCommand
 * handles a parsed command's extension value and resolveFromBytes a native upb command message.
 */
package unnamed;

public interface CommandResolver {
    GeneratedMessageLite.GeneratedExtension getExtension();

    ExtensionDescriptor getUpbExtension();

    CommandResult resolveCommand(Object command, CommandTraceArgs context);

    CommandResult resolveFromBytes(NativeCommandMessage commandMessage, CommandTraceArgs context);
}

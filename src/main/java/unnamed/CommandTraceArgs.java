package unnamed;

/**
 * The arguments a command handler traces a command with (the view, node and context it came
 * from); CommandTraceArgsImpl holds them and ViewNodeBuilder builds them.
 */
public abstract class CommandTraceArgs {
}

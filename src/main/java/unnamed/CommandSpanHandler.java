/*
 * Handles the link spans of a formatted text: a link's command runs through the executor, and the
 * spans are drawn with the given options.
 */
package unnamed;

public final class CommandSpanHandler {
    public final SpanOptions options;
    public final CommandExecutor executor;

    public CommandSpanHandler(SpanOptions options, CommandExecutor executor) {
        this.options = options;
        this.executor = executor;
    }
}

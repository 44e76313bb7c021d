/*
 * The trace arguments of a command that came with the source token of the element that sent it.
 */
package unnamed;

public final class SourceTokenArgs extends CommandTraceArgs {
    public final String sourceToken;

    public SourceTokenArgs(String sourceToken) {
        this.sourceToken = sourceToken;
    }
}

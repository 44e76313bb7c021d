/*
 * The marker the task state holder keeps when the task has ended with a failure.
 */
package unnamed;

public final class TerminalFailure {
}

/*
 * The marker the task state holder keeps when the task has ended without failing.
 */
package unnamed;

public enum TerminalState {
    COMPLETE
}

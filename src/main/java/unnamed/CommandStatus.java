/*
 * A status that a command run with status tracking reports on its status stream. CONTINUED tells
 * that the run goes on (the pager clicks its next tab on each); the code names no other status.
 */
package unnamed;

public enum CommandStatus {
    CONTINUED
}

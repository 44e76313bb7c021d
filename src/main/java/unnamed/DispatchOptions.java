/*
 * The options a command is dispatched with in the ads coordinator; NONE, the only one any caller
 * passes, adds none.
 */
package unnamed;

public enum DispatchOptions {
    NONE
}

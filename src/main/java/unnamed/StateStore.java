/*
 * The store each StateHolder2 creates for itself. No file reads or writes it, so it has no members.
 */
package unnamed;

public final class StateStore {
}

/*
 * Holds the state of the current interaction session (current, null when there is none), whose
 * experiment flags cast feedback reads.
 */
package unnamed;

public final class SessionStateManager {
    public volatile SessionState current;
}

/*
 * Tells whether a cast session is active.
 */
package unnamed;

public interface MdxSessionChecker {
    boolean hasActiveSession();
}

/*
 * Gives the reason shown on an unplayable offline video for the error that made it so, or null.
 */
package unnamed;

public interface ErrorReasonResolver {
    String resolveReason(Exception error);
}

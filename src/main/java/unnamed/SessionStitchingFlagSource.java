/*
 * Declares one boolean check for session stitching token support.
 */
package unnamed;

public interface SessionStitchingFlagSource {

    boolean isSessionStitchingTokenEnabled();
}

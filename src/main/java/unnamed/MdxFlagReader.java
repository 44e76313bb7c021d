/*
 * Reads the MDX session's server flags: the session whose config holds them, and the base of its
 * debug flag indices (no file offsets them, so 0).
 */
package unnamed;

public final class MdxFlagReader {
    public final SessionInfo sessionInfo;
    public final int flagIndex;

    public MdxFlagReader(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
        this.flagIndex = 0;
    }
}

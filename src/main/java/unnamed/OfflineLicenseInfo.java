package unnamed;

/**
 * A stored offline licence: its key set id, the security level it was fetched at (-1 when not
 * known) and the id of the content it is for.
 */
public final class OfflineLicenseInfo {
    public final byte[] keySetId;
    public final int securityLevel;
    public final String contentId;

    public OfflineLicenseInfo(byte[] keySetId, int securityLevel, String contentId) {
        this.keySetId = keySetId;
        this.securityLevel = securityLevel;
        this.contentId = contentId;
    }
}

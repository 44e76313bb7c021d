/*
 * The codec flags of a client config (ExperimentFlags.playbackFlags), as CapabilitySupplier reads
 * them: the raw Opus decoder mode (codecMode), the AV1 secure and plain switches, the highest VP9
 * format level allowed (maxVp9Tier), and the VP9 high quality, VP9 ultralow and H.264 ultralow
 * switches. Its wire layout is not known, so an unset message is read as the default instance,
 * with every switch off and 0s.
 */
package unnamed;

public final class ClientCodecFlags {
    public static final ClientCodecFlags DEFAULT = new ClientCodecFlags();

    public int codecMode;
    public boolean av1Secure;
    public boolean av1Plain;
    public int maxVp9Tier;
    public boolean vp9HighQualityEnabled;
    public boolean vp9UltralowEnabled;
    public boolean h264UltralowEnabled;
}

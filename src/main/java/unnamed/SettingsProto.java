/*
 * The player settings part of the experiment flags: whether the highest quality is allowed, the
 * wide player is on and captions follow the viewer's style. DEFAULT_INSTANCE stands for unset
 * settings.
 */
package unnamed;

public final class SettingsProto {
    public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

    public boolean maxQuality;
    public boolean widePlayer;
    public boolean captionStyle;
    /** Whether AV1 may be decoded by MediaCodec and whether the dav1d decoder may be used. */
    public boolean av1Enabled;
    public boolean dav1dEnabled;
    /** Which values are set (bit 2: value); value is the user's explicit autoplay choice. */
    public int flags;
    public boolean value;
}

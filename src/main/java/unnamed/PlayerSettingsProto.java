package unnamed;

/**
 * The player settings message a player config is built from (PlayerConfigModel.settings): its
 * presence flags, the audio config, the format limit and the format config (bit 0x1000).
 */
public final class PlayerSettingsProto {
    public int flags;
    public MusicRequestParameters audioConfig;
    public LimitConfig limitConfig;
    public FormatConfig config;
}

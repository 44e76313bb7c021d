package unnamed;

public abstract class PlaybackSettings {
    /** The settings of a request that sets none (priority 0, loop mode 1, no tick logger). */
    public static final PlaybackSettings DEFAULT = builder().build();

    public static PlayerRequestConfigBuilder builder() {
        return new PlayerRequestConfigBuilder();
    }

    public abstract int getPriority();

    public abstract int getLoopMode();

    /** The tick logger of the request these settings belong to, or null. */
    public abstract TickLogger getTickLogger();

    public final PlaybackSettingsMessage toProto() {
        PlaybackSettingsMessageBuilder b = (PlaybackSettingsMessageBuilder)PlaybackSettingsMessage.defaultInstance.newBuilderForType();
        // Priority is written only when positive. Zero or a negative value leaves it unset.
        if (this.getPriority() > 0) {
            int priority = this.getPriority();
            b.ensureMutable();
            PlaybackSettingsMessage message = (PlaybackSettingsMessage)b.instance();
            message.presenceBits |= 1;
            message.priority = priority;
        }

        // A loop mode of 1 is left unset. Other values are stored minus one, so 3 becomes 2 and 0
        // becomes -1.
        if (this.getLoopMode() != 1) {
            int loopMode = this.getLoopMode();
            b.ensureMutable();
            PlaybackSettingsMessage message = (PlaybackSettingsMessage)b.instance();
            // Stored offset by one
            message.loopMode = loopMode - 1;
            message.presenceBits |= 2;
        }
        return (PlaybackSettingsMessage)b.build();
    }
}

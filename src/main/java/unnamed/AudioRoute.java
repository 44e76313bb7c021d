package unnamed;

/**
 * The audio route a playback start asks for, by wire number (the int that
 * PlaybackDescriptorMessage.audioRoute carries under presence bit 0x80000000). The numbers are the
 * ones AbstractPlaybackLauncher maps back from that int: 0 unspecified, 1 music, 2 alarm.
 */
public enum AudioRoute {
    AUDIO_ROUTE_UNSPECIFIED(0),
    AUDIO_ROUTE_MUSIC(1),
    AUDIO_ROUTE_ALARM(2);

    public final int value;

    AudioRoute(int value) {
        this.value = value;
    }
}

/*
 * Fills playback fields of a PlayerRequestParams from the current PlayerStateModel and, when they
 * exist, from the user's PlaybackUserSettings. Both dependencies are null-checked with getClass()
 * in the constructor.
 */
package unnamed;

public final class StreamRequestDecorator implements RequestDecorator {
    public StreamRequestDecorator(PlayerStateModel playerState, PlaybackUserSettings settings) {
        playerState.getClass();
        this.playerState = playerState;
        settings.getClass();
        this.settings = settings;
    }

    @Override
    public final void decorate(PlayerRequestParams request) {
        PlayerStateModel playerState = this.playerState;
        PlaybackLocation playerStateForRequest = playerState.getPlaybackLocation();
        PlaybackLocation type = PlaybackLocation.REMOTE;

        // For REMOTE both formatStream and audioTrack become 5. Otherwise formatStream comes from
        // the player state, and audioTrack is 4 when an audio track exists and 0 when none does.
        if (playerStateForRequest == type) {
            request.formatStream = 5;
            request.audioTrack = 5;
        } else {
            request.formatStream = playerState.getFormatStream().value;

            boolean audioTrackExists = playerState.hasAudioTrack();
            request.audioTrack = audioTrackExists ? 4 : 0;
        }

        request.playerType = playerState.getStreamConfig().playerType;

        request.playbackLocationCode = playerState.getPlaybackLocation().code;

        PlaybackUserSettings localSettings = this.settings;
        // The four settings are read while holding the settings object's monitor, so other code
        // synchronized on it cannot change them between reads. With no settings, those request
        // fields keep their previous values.
        synchronized (localSettings) {
            boolean hasSettings = localSettings.hasSettings();

            if (hasSettings) {
                request.autoPlayEnabled = localSettings.isAutoPlayEnabled();
                request.subtitleSetting = localSettings.getSubtitleSetting();
                request.adEnabled = localSettings.isAdEnabled();
                request.dubFromAudio = localSettings.isDubFromAudio();
            }
        }
    }

    private final PlaybackUserSettings settings;
    private final PlayerStateModel playerState;
}

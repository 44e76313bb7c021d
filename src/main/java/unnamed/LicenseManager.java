package unnamed;

/**
 * The license of a playback: which of the streaming data's formats it lets be played. The session
 * hands it to the onesie buffer manager as the caption processor of the text track. It also keeps
 * what FormatNormalizer's stateful loudness mode carries from one video to the next: the loudness
 * stored for a player config and the state (video id, player response) of the video before.
 */
public interface LicenseManager extends CaptionProcessor {
    FormatFilter getFormatFilter();

    /** The loudness stored by storeLoudness for the config's content, empty when none was. */
    java.util.Optional<Float> loudnessFor(com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel playerConfig);

    /** The id and player response of the video played before. */
    LicenseState getState();

    /** Stores the loudness the current video ends at, for the next video's stateful mode. */
    void storeLoudness(com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel playerConfig, float loudness);
}

package unnamed;

/** The player settings a viewer chose, per video. */
public interface PlayerSettingsModel {
    /** The audio quality set for the video. */
    AudioQualitySetting qualityFor(String videoId);
}

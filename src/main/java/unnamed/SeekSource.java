package unnamed;

/** What moved a playback's position. */
public enum SeekSource {
    SEEK_SOURCE_UNKNOWN,
    SEEK_SOURCE_START_PLAYBACK,
    SEEK_SOURCE_PEG_TO_LIVE
}

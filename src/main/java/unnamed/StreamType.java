package unnamed;

/**
 * The type of a stream: video on demand or windowed live; UNKNOWN until the player knows it.
 */
public enum StreamType {
    UNKNOWN,
    VOD,
    WINDOWED_LIVE
}

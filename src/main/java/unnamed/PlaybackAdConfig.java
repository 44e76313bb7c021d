/*
 * The ad part of a player config: the ad type number, the ads and ad slots of the video, and the
 * presence bits (2: an ad is playing). DEFAULT stands for an unset config.
 */
package unnamed;

public final class PlaybackAdConfig {
    public static final PlaybackAdConfig DEFAULT = new PlaybackAdConfig();
    public static final PlaybackAdConfig defaultInstance = DEFAULT;

    public int bitField0;
    public int adType;
    public java.util.List ads = java.util.Collections.emptyList();
    public java.util.List slots = java.util.Collections.emptyList();
}

/*
 * What a player's renderers and factories are handed to reach the playback session now playing:
 * player is that session, or null when none plays, and is read anew on each use. The player core's
 * media queue (PlayerBundle) is this holder. analytics holds the flags the player's decoder choice
 * reads (DecoderInfoSelectorImpl, SampleRenderer) and frameFactory its frame processing; both are
 * null until the player sets them.
 */
package unnamed;

public class PlayerContext {
    public volatile PlaybackSession player;
    public CacheContext analytics;
    public RenderListener frameFactory;
    // The player's and the ads' feature sets that the cue point code reads.
    public FeatureSet features = new FeatureSet();
    public FeatureSet adFeatures = new FeatureSet();
}

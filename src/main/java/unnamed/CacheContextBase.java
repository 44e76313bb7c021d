package unnamed;

/**
 * The part of the player's media context that position and request code read through the base
 * type: the media and seek flag groups and the request experiment state. It is a PlayerMediaFlags.
 */
public abstract class CacheContextBase extends PlayerMediaFlags {
    public ConfigCache mediaFlags;
    public ConfigCache seekFlags;
    public ExperimentState requestState;
}

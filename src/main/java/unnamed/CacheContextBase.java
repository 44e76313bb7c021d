package unnamed;

/**
 * The part of the player's media context that position and request code read through the base
 * type: the media and seek flag groups and the request experiment state.
 */
public abstract class CacheContextBase {
    public ConfigCache mediaFlags;
    public ConfigCache seekFlags;
    public ExperimentState requestState;
}

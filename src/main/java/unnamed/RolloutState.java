/*
 * The release stage of a feature, bound optionally for the cast config: an absent stage counts as
 * EXPERIMENTAL, and only LAUNCHED turns the media route output switcher on by itself.
 */
package unnamed;

public enum RolloutState {
    EXPERIMENTAL,
    LAUNCHED
}

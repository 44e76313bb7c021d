/*
 * A trigger that places an ad break on a content video's time range, with the rules for when the
 * break may play: match only when playback enters the range (not when it is already inside),
 * gated, watch-while (allowed in the default and in the fullscreen player, each on its own), and
 * the display modes it is restricted to.
 */
package unnamed;

public interface AdBreakPlacement extends AdPlacementItem {
    String getVideoId();

    AdTimeRange getTimeRange();

    boolean isMatchOnly();

    boolean isGated();

    boolean isWatchWhile();

    boolean allowsDefault();

    boolean allowsFullscreen();

    DisplayModeRestrictions getDisplayRestrictions();
}

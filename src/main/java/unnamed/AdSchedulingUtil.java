/*
 * Whether the ads of a break are scheduled in the content's playback queue (play next in queue):
 * the callers pass the config, whether the playback is live and whether its ads are stitched in by
 * the server (DAI), and whether the break is a pre-, mid- or post-roll. The code shows only the
 * calls, so the rule is chosen: a pre-, mid- or post-roll of a playback that is neither live nor
 * DAI is queued (the server places the others in the stream); the other break kinds are not.
 */
package unnamed;

public final class AdSchedulingUtil {
    private AdSchedulingUtil() {
    }

    public static boolean isPlayNextInQueueEnabled(Object config, boolean live, boolean dai, boolean preRoll,
            boolean midRoll, boolean postRoll, boolean other) {
        return !live && !dai && (preRoll || midRoll || postRoll);
    }

    public static boolean shouldCheckQueuedSlot(Object config, boolean live, boolean dai, boolean preRoll,
            boolean midRoll, boolean postRoll, boolean other) {
        return isPlayNextInQueueEnabled(config, live, dai, preRoll, midRoll, postRoll, other);
    }

    public static boolean isEligibleForPlacement(Object config, boolean live, boolean dai, boolean preRoll,
            boolean midRoll, boolean postRoll, boolean other) {
        return isPlayNextInQueueEnabled(config, live, dai, preRoll, midRoll, postRoll, other);
    }

    public static boolean isEligible(Object config, boolean live, boolean dai, boolean preRoll,
            boolean midRoll, boolean postRoll, boolean other) {
        return isPlayNextInQueueEnabled(config, live, dai, preRoll, midRoll, postRoll, other);
    }
}

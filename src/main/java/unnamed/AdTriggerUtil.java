/*
 * Trigger rules of the ad slot factory. shouldAddPlaybackDestroyedTrigger decides whether a slot also
 * expires when its playback is destroyed: the code shows only the call, so the rule is chosen: a slot
 * of a pre-, mid- or post-roll break of a playback that is not live does; other slots don't.
 */
package unnamed;

public final class AdTriggerUtil {
    private AdTriggerUtil() {
    }

    public static boolean shouldAddPlaybackDestroyedTrigger(ExperimentValues values, Object playbackMode, boolean live,
            boolean preRoll, boolean midRoll, boolean postRoll, boolean other) {
        return !live && (preRoll || midRoll || postRoll);
    }
}

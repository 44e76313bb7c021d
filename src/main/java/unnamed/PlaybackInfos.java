/*
 * Checks on a player response's playability status. No file shows what makes a status restricted:
 * here it is one whose status is set to a code other than OK (chosen; the only other code named is
 * UNPLAYABLE). No status is not restricted.
 */
package unnamed;

public final class PlaybackInfos {
    private PlaybackInfos() {
    }

    public static boolean isRestricted(PlayabilityStatus status) {
        if (status == null || (status.bitField0_ & 1) == 0) {
            return false;
        }
        PlayabilityStatusCode code = PlayabilityStatusCode.forNumber(status.status);
        return code != PlayabilityStatusCode.OK;
    }
}

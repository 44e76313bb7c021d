/*
 * What the offline policy of a stored video allows; the code names only the action that lets the
 * video play.
 */
package unnamed;

public enum OfflinePolicyAction {
    OFFLINE_VIDEO_POLICY_ACTION_OK
}

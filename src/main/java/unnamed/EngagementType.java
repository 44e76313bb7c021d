/*
 * The kind of engagement a panel or token request is for; ENGAGEMENT_TYPE_UNKNOWN is none.
 */
package unnamed;

public enum EngagementType {
    ENGAGEMENT_TYPE_UNKNOWN,
    ENGAGEMENT_TYPE_PLAYBACK,
    ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST
}

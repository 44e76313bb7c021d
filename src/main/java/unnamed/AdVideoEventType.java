/*
 * What happened to an ad video, as an AdVideoEvent tells it.
 */
package unnamed;

public enum AdVideoEventType {
    AD_VIDEO_ENDED
}

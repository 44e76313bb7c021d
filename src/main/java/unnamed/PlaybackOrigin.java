/*
 * Where a playback request comes from; the stream requester names the media session origin.
 */
package unnamed;

public enum PlaybackOrigin {
    MEDIASESSION
}

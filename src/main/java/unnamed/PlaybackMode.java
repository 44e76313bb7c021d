/*
 * The request config a playback start is asked for with (PlaybackController2.onStartRequested;
 * PrefetchTask hands its PlaybackRequestConfig); nothing of it is read through this name.
 */
package unnamed;

public interface PlaybackMode {
}

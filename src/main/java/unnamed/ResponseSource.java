/*
 * A source of responses: the one a playback's cue points were reported with (EventDispatchRunnable
 * hands it on in a PlaybackCuepointsEvent), and the stream a Onesie request's responses arrive on
 * (OnesieRequestManager merges it, so it is subscribed as an ObservableSink).
 */
package unnamed;

public interface ResponseSource extends ObservableSink {
}

/*
 * What the caption controller pushes the video's caption tracks to (pushTracksTo): a
 * ReceiverImpl.
 */
package unnamed;

public interface TrackReceiver {
}

/*
 * Where the caption tracks of a video are kept: fetchTracks answers the callback with the list of
 * stored tracks for the video (SubtitleTrackResolver matches a track against it).
 */
package unnamed;

public interface TrackStore {
  void fetchTracks(String videoId, RequestCallback callback);
}

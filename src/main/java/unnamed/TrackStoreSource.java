/*
 * Where ResolvingSubtitleRequester finds the store of a video's caption tracks, against which it
 * resolves a track that has no address yet.
 */
package unnamed;

public interface TrackStoreSource {
    TrackStore getTrackStore();
}

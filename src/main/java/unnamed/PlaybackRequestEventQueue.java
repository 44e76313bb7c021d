/*
 * An event of the playback queue stream (the queue events PlaybackPipeline merges with its other
 * pause and resume signals). QueueTrueMapper only casts it, so it holds nothing that is read.
 */
package unnamed;

public final class PlaybackRequestEventQueue {
}

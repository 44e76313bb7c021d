/*
 * A stage of a playback request, as its response's stage events stream them
 * (PlaybackSource.stageEvents); the pipeline only counts one as a signal, so no file reads a member
 * of it.
 */
package unnamed;

public interface PlaybackRequestEventStage {
}

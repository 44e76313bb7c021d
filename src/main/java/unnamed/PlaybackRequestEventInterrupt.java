/*
 * An interrupt of a playback request, as its response's interrupt events stream them
 * (PlaybackSource.interruptEvents); the pipeline only counts one as a signal, so no file reads a
 * member of it.
 */
package unnamed;

public interface PlaybackRequestEventInterrupt {
}

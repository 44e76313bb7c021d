/*
 * Takes the state of a playback engine for debugging; reportState returns the subscription of the
 * report, which its caller keeps with its other stages.
 */
package unnamed;

public interface DebugSink {
    RxDisposable reportState(PlaybackEngine engine);
}

/*
 * The engine that plays what the router loads: the offline fallback callbacks report to it why a
 * playback fell back (the video's tag, the fallback reason and the report code), and the stage
 * creator reports its state to the engine's debug sink.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class PlaybackEngine {
    /** Where the engine's state is reported for debugging. */
    public DebugSink debugSink;

    public abstract void reportFallback(Optional tag, int reason, int code);
}

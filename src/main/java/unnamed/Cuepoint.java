package unnamed;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;

/**
 * A cue point of a live stream, as the ad code reads it: its id, its type (0 prefetch, 1 predict,
 * 2 start, 3 continue, 4 stop), where it starts and for how long, its offset and sequence, whether
 * it ends the break or may be skipped, and its text cue, label and video id (null when unset).
 */
public final class Cuepoint {
    public final String id;
    public final int type;
    private final long startTimeMs;
    public final long offsetMs;
    public final long position;
    public final long durationMs;
    public final long sequence;
    public final boolean terminal;
    public final boolean skippable;
    public final String textCue;
    public final String label;
    private final String videoId;

    /** The cue point a context of the native cue point data provider describes. */
    public Cuepoint(CuepointListOuterClass$CuepointContext context) {
        this.id = context.id;
        this.type = context.type;
        this.startTimeMs = context.startTimeMs;
        this.offsetMs = context.offsetMs;
        this.position = context.position;
        this.durationMs = context.durationMs;
        this.sequence = context.sequence;
        this.terminal = context.terminal;
        this.skippable = context.skippable;
        this.textCue = context.textCue;
        this.label = context.label;
        this.videoId = context.videoId;
    }

    public long getStartTimeMs() {
        return this.startTimeMs;
    }

    public long getDuration() {
        return this.durationMs;
    }

    public String getVideoId() {
        return this.videoId;
    }
}

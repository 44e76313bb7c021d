/*
 * One media sequence (segment) as it arrives on a track: its sequence number and start time, whether
 * it is video or audio, an override that keeps it from interrupting playback (null when none) and
 * the cue point response its headers carry (null when it carries none).
 */
package unnamed;

public final class SequenceEvent {
    public final long sequenceId;
    public final long startTime;
    public final boolean isVideo;
    public final boolean isAudio;
    public final Object overrideFlag;
    public final CuepointResponse cuepointResponse;

    public SequenceEvent(long sequenceId, long startTime, boolean isVideo, boolean isAudio, Object overrideFlag,
            CuepointResponse cuepointResponse) {
        this.sequenceId = sequenceId;
        this.startTime = startTime;
        this.isVideo = isVideo;
        this.isAudio = isAudio;
        this.overrideFlag = overrideFlag;
        this.cuepointResponse = cuepointResponse;
    }
}

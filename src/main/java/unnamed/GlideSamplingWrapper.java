package unnamed;

/**
 * The Glide telemetry of a sampled session: image loads are counted through the recorder.
 */
public final class GlideSamplingWrapper {
    public final TelemetryRecorder recorder;

    public GlideSamplingWrapper(TelemetryRecorder recorder) {
        this.recorder = recorder;
    }
}

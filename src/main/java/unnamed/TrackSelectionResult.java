package unnamed;

/**
 * What a TrackSelectionCalculator works out: the constraints of the selected tracks.
 */
public final class TrackSelectionResult {
    public final TrackConstraints constraints;

    public TrackSelectionResult(TrackConstraints constraints) {
        this.constraints = constraints;
    }
}

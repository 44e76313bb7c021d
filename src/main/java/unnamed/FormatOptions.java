package unnamed;

/**
 * The loudness normalization of a playback: the mode, the loudness values it was computed from
 * (each null when absent), the gain multiplier and the volumes before (inputVolume) and after
 * (outputVolume) it, and what was known of the previous video.
 */
public final class FormatOptions {
    public final int mode;
    public final Float targetLoudness;
    public final Float trackLoudness;
    public final Float referenceLoudness;
    public final Float rangeGain;
    public final Float adjustmentGain;
    public final float multiplier;
    public final float outputVolume;
    public final float inputVolume;
    public final boolean hasPreviousResponse;
    public final String previousVideoId;
    public final Float previousLoudness;
    public final float boost;

    public FormatOptions(int mode, Float targetLoudness, Float trackLoudness, Float referenceLoudness, Float rangeGain,
            Float adjustmentGain, float multiplier, float outputVolume, float inputVolume, boolean hasPreviousResponse,
            String previousVideoId, Float previousLoudness, float boost) {
        this.mode = mode;
        this.targetLoudness = targetLoudness;
        this.trackLoudness = trackLoudness;
        this.referenceLoudness = referenceLoudness;
        this.rangeGain = rangeGain;
        this.adjustmentGain = adjustmentGain;
        this.multiplier = multiplier;
        this.outputVolume = outputVolume;
        this.inputVolume = inputVolume;
        this.hasPreviousResponse = hasPreviousResponse;
        this.previousVideoId = previousVideoId;
        this.previousLoudness = previousLoudness;
        this.boost = boost;
    }
}

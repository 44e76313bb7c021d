package unnamed;

/**
 * The features sampled by a Sampler under this name: STREAMZ_GLIDE_SAMPLING for the Glide image
 * telemetry.
 */
public enum SamplingFlag {
    STREAMZ_GLIDE_SAMPLING
}

package unnamed;

/**
 * The features sampled by a Sampler under this name: STREAMZ_GLIDE_SAMPLING for the Glide image
 * telemetry, ELEMENT_PERF_SAMPLING for the Elements performance gate.
 */
public enum SamplingFlag {
    STREAMZ_GLIDE_SAMPLING,
    ELEMENT_PERF_SAMPLING
}

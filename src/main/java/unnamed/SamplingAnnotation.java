package unnamed;

/**
 * Marks on a request whether it was sampled for instrumentation.
 */
public enum SamplingAnnotation {
    ENABLED,
    DISABLED
}

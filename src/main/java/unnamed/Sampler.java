package unnamed;

/**
 * Decides whether a key (an account, a flag) is sampled for a sampled feature.
 */
public interface Sampler {
    boolean isSampled(Object key, Object feature);
}

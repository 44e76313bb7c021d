package unnamed;

/**
 * The sampler info of the request-finished capturer.
 */
public final class SamplerComponent extends SamplerInfo {
}

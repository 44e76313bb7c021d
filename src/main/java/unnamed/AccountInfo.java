/*
 * The signed-in account as the samplers read it: whether it is enabled, the id the Elements
 * performance sampler samples, and the seed of its own sampler (SamplerImplProvider).
 */
package unnamed;

public final class AccountInfo {
    public boolean enabled;
    public Object accountId;
    public long samplingSeed;
}

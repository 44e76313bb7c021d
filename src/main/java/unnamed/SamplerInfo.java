package unnamed;

/**
 * What a system health sampler reads its sampling flags from: the client context (primes flags)
 * or the config store (streamz flags), and the index of its flag in each.
 */
public class SamplerInfo {
    public int primesFlagIndex;
    public int streamzFlagIndex;
    public ClientContext clientContext;
    public ConfigStore configStore;
}

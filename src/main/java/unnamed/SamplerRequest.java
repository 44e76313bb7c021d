package unnamed;

/**
 * What a sampler is built for: the holder of the provider of its backend (holder, also named
 * providerHolder), the account and identity it samples (accountName, identityHash).
 */
public class SamplerRequest {
    public Object holder;
    public Object providerHolder;
    public String accountName;
    public String identityHash;
}

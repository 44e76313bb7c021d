package unnamed;

/**
 * The sampler of one identity (its account name and identity hash). isSampled(rate, feature)
 * samples one identity in rate for a feature: the answer comes from a stable hash of the account,
 * the identity and the feature, so it stays the same for them on every call and every run. A rate
 * of 1 samples every identity, a rate of 0 or less none.
 */
public final class IdentitySampler implements Sampler {
    private final String accountName;
    private final String identityHash;

    private IdentitySampler(String accountName, String identityHash) {
        this.accountName = accountName;
        this.identityHash = identityHash;
    }

    /**
     * Builds the sampler of an identity. The backend is the one the callers' component gives; the
     * decision does not read it.
     */
    public static Sampler create(Backend backend, String accountName, String identityHash) {
        return new IdentitySampler(accountName, identityHash);
    }

    @Override
    public boolean isSampled(Object rate, Object feature) {
        int oneIn = ((Number) rate).intValue();
        if (oneIn <= 0) {
            return false;
        }
        String key = this.accountName + "/" + this.identityHash + "/" + feature;
        return Math.floorMod(key.hashCode(), oneIn) == 0;
    }
}

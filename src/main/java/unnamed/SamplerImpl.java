/*
 * Samples the work of one account by its sampling seed: isSampled(feature) answers whether the
 * account is sampled for feature, one account in ONE_IN. The answer comes from the seed and the
 * feature only, so it stays the same for them on every call; random is kept for the callers' own
 * draws. ONE_IN is chosen here: the tree gives no rate.
 */
package unnamed;

import java.util.Objects;
import java.util.Random;

public final class SamplerImpl {
    public static final int ONE_IN = 10;
    public final long seed;
    public final Random random;

    public SamplerImpl(long seed, Random random) {
        this.seed = seed;
        this.random = random;
    }

    public final boolean isSampled(Object feature) {
        return Math.floorMod(Objects.hash(this.seed, feature.toString()), ONE_IN) == 0;
    }
}

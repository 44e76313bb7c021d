package unnamed;

/**
 * The sampler's decision for an event, as the native sampler gives it: the values of its decision
 * array, of which the first says whether to collect (non-zero) and the rest carry the sampling
 * details. A null or empty array collects nothing.
 */
public final class SamplingDecision {
    private final int[] values;

    private SamplingDecision(int[] values) {
        this.values = values;
    }

    public static SamplingDecision of(int[] values) {
        return new SamplingDecision(values == null ? new int[0] : values.clone());
    }

    public boolean shouldCollect() {
        return this.values.length > 0 && this.values[0] != 0;
    }

    public int[] values() {
        return this.values.clone();
    }
}

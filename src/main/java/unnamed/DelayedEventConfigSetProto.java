package unnamed;

/**
 * Limits of one delayed event set: batch size, maximum age and, when bit 4 of bitField is set,
 * the retry policy.
 */
public final class DelayedEventConfigSetProto {
    public static final DelayedEventConfigSetProto DEFAULT_INSTANCE = new DelayedEventConfigSetProto();

    public int bitField;
    public int batchSize;
    public int maxAgeHours;
    public RetryPolicyProto retryPolicy;
}

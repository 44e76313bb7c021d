package unnamed;

/**
 * How often, and for how long, sending a delayed event is retried.
 */
public final class RetryPolicyProto {
    public static final RetryPolicyProto DEFAULT_INSTANCE = new RetryPolicyProto();

    public int maxRetries;
    public int maxRetryWindowMinutes;
}

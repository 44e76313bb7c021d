package unnamed;

/**
 * Experiment flags of the proof-of-origin token manager: which token source and token type to
 * request (stored enum numbers minus one; 0 is the first value) and how to retry a failed mint.
 * An unset message is read as defaultInstance.
 */
public final class TokenFlags {
    public static final TokenFlags defaultInstance = new TokenFlags();

    public int sourceType;
    public int tokenType;
    public RetryConfig retryConfig;
}

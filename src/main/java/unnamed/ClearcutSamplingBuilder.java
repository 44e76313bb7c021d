package unnamed;

/**
 * Builds a ClearcutSampling; it starts from the shared default instance.
 */
public final class ClearcutSamplingBuilder extends MessageBuilder {
    public ClearcutSamplingBuilder() {
        super(ClearcutSampling.DEFAULT_INSTANCE);
    }
}

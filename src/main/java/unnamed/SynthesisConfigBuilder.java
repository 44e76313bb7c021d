package unnamed;

/**
 * Builds a SynthesisConfig; it starts from the shared default instance.
 */
public final class SynthesisConfigBuilder extends MessageBuilder {
    public SynthesisConfigBuilder() {
        super(SynthesisConfig.DEFAULT_INSTANCE);
    }
}

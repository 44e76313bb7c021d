package unnamed;

/**
 * Builds a SubConfig; it starts from the shared default instance.
 */
public final class SubConfigBuilder extends MessageBuilder {
    public SubConfigBuilder() {
        super(SubConfig.DEFAULT);
    }
}

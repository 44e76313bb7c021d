package unnamed;

/**
 * Builds a ConfigMessage3; it starts from the shared default instance.
 */
public final class ConfigMessage3Builder extends MessageBuilder {
    public ConfigMessage3Builder() {
        super(ConfigMessage3.defaultInstance);
    }
}

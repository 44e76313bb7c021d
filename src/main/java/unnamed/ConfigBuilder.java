/*
 * Builds Config messages, starting from Config's shared default instance.
 */
package unnamed;

public final class ConfigBuilder extends Builder implements MessageLiteOrBuilder {

    public ConfigBuilder() {
        super(Config.DEFAULT_INSTANCE);
    }
}

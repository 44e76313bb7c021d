/*
 * The builder of a ConfigProto: ConfigProto's new-builder operation returns this class.
 */
package unnamed;

public final class ConfigProtoBuilder extends MessageBuilder {
    public ConfigProtoBuilder() {
        super(ConfigProto.DEFAULT_INSTANCE);
    }
}

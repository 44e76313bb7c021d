/*
 * Builder returned by ProtoDeprecatedConfig's dynamicMethod case 4, seeded with its
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoDeprecatedConfigBuilder extends Builder implements MessageLiteOrBuilder{
    public ProtoDeprecatedConfigBuilder() {
        super(ProtoDeprecatedConfig.DEFAULT_INSTANCE);
    }
}

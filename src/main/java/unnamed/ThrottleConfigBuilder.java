/*
 * The builder of ThrottleConfig; it starts from ThrottleConfig.DEFAULT_INSTANCE.
 */
package unnamed;

public final class ThrottleConfigBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ThrottleConfigBuilder() {
        super(ThrottleConfig.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for Header messages, returned by Header's new-builder operation (ordinal 4).
 */
package unnamed;

public final class ConfigMessageBuilder2 extends MessageBuilder implements MessageLiteOrBuilder {
    public ConfigMessageBuilder2() {
        super(Header.DEFAULT_INSTANCE);
    }
}

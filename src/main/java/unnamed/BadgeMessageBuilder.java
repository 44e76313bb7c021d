package unnamed;

/**
 * Builds BadgeMessage messages: BadgeMessage's new-builder operation (ordinal 4) returns this
 * class.
 */
public final class BadgeMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public BadgeMessageBuilder() {
        super(BadgeMessage.DEFAULT_INSTANCE);
    }
}

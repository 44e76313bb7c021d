/*
 * Builder for Frame messages, returned by Frame's new-builder operation (ordinal 4).
 */
package unnamed;

public final class HeaderBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public HeaderBuilder() {
        super(Frame.DEFAULT_INSTANCE);
    }
}

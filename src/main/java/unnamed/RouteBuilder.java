/*
 * Builder for Toggle messages, returned by Toggle's new-builder operation (ordinal 4).
 */
package unnamed;

public final class RouteBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public RouteBuilder() {
        super(Toggle.DEFAULT_INSTANCE);
    }
}

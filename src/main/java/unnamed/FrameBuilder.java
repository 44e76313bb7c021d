/*
 * Builder for Route messages, returned by Route's new-builder operation (ordinal 4).
 */
package unnamed;

public final class FrameBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public FrameBuilder() {
        super(Route.DEFAULT_INSTANCE);
    }
}

/*
 * Builder that starts from ProtoMessage's shared default instance.
 */
package unnamed;

public final class MarkerBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public MarkerBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}

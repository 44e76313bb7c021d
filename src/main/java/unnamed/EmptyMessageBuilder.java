/*
 * Builder of EmptyMessage, a message without fields: its initial state is the shared default
 * instance.
 */
package unnamed;

public final class EmptyMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for Label messages, returned by Label's new-builder operation (ordinal 4).
 */
package unnamed;

public final class AttachmentBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public AttachmentBuilder() {
        super(Label.DEFAULT_INSTANCE);
    }
}

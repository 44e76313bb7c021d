/*
 * Builder for Marker messages, returned by Marker's new-builder operation (ordinal 4).
 */
package unnamed;

public final class LabelBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public LabelBuilder() {
        super(Marker.DEFAULT_INSTANCE);
    }
}

/*
 * Builds IconSpec messages: IconSpec's new-builder operation (ordinal 4) returns this class.
 */
package unnamed;

public final class IconSpecBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public IconSpecBuilder() {
        super(IconSpec.DEFAULT_INSTANCE);
    }
}

/*
 * The builder of a ScreenDescriptor: ScreenDescriptor's new-builder operation returns this class.
 */
package unnamed;

public final class ScreenDescriptorBuilder extends MessageBuilder {
    public ScreenDescriptorBuilder() {
        super(ScreenDescriptor.DEFAULT_INSTANCE);
    }
}

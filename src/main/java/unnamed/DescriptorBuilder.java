package unnamed;

/**
 * Builds a Descriptor; it starts from the shared default instance.
 */
public final class DescriptorBuilder extends MessageBuilder {
    public DescriptorBuilder() {
        super(Descriptor.DEFAULT_INSTANCE);
    }
}

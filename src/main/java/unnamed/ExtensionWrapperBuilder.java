/*
 * The builder of an ExtensionWrapper: its new-builder operation returns this class.
 */
package unnamed;

public final class ExtensionWrapperBuilder extends MessageBuilder {
    public ExtensionWrapperBuilder() {
        super(ExtensionWrapper.DEFAULT_INSTANCE);
    }
}

/*
 * The builder of an ExtensionEnvelope: its new-builder operation returns this class.
 */
package unnamed;

public final class ExtensionEnvelopeBuilder extends MessageBuilder {
    public ExtensionEnvelopeBuilder() {
        super(ExtensionEnvelope.DEFAULT_INSTANCE);
    }
}

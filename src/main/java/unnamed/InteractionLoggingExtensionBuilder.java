/*
 * The builder of InteractionLoggingExtension.
 */
package unnamed;

public final class InteractionLoggingExtensionBuilder extends MessageBuilder {
    public InteractionLoggingExtensionBuilder() {
        super(InteractionLoggingExtension.DEFAULT);
    }
}

/*
 * Builds a InlineInstallCommand; it starts from the shared default instance.
 */
package unnamed;

public final class InlineInstallCommandBuilder extends MessageBuilder {
    public InlineInstallCommandBuilder() {
        super(InlineInstallCommand.defaultInstance);
    }
}

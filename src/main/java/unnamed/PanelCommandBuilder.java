/*
 * Builder whose initial state is the shared PanelCommand default instance.
 */
package unnamed;

public final class PanelCommandBuilder extends MessageBuilder {
    public PanelCommandBuilder() {
        super(PanelCommand.DEFAULT_INSTANCE);
    }
}

/*
 * Builder whose initial state is the shared PanelIdentifier default instance.
 */
package unnamed;

public final class PanelIdentifierBuilder extends MessageBuilder {
    public PanelIdentifierBuilder() {
        super(PanelIdentifier.DEFAULT_INSTANCE);
    }
}

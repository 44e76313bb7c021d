package unnamed;

/**
 * Builds a PanelHeader; it starts from the shared default instance.
 */
public final class PanelHeaderBuilder extends MessageBuilder {
    public PanelHeaderBuilder() {
        super(PanelHeader.DEFAULT_INSTANCE);
    }
}

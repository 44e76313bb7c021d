package unnamed;

/**
 * Builds a PanelSectionContent; it starts from the shared default instance.
 */
public final class PanelSectionContentBuilder extends MessageBuilder {
    public PanelSectionContentBuilder() {
        super(PanelSectionContent.DEFAULT_INSTANCE);
    }
}

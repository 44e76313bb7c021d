package unnamed;

/**
 * Builds a PanelSection; it starts from the shared default instance.
 */
public final class PanelSectionBuilder extends MessageBuilder {
    public PanelSectionBuilder() {
        super(PanelSection.DEFAULT_INSTANCE);
    }
}

/*
 * The saved state of an engagement panel: the identifier of the panel that was open (its users
 * read it as identifier and as state) and its target, which the navigator reopens it with.
 */
package unnamed;

public final class EngagementPanelSavedState {
    public final PanelIdentifier identifier;
    public final PanelIdentifier state;
    public final PanelTarget target;

    public EngagementPanelSavedState(PanelIdentifier identifier, PanelTarget target) {
        this.identifier = identifier;
        this.state = identifier;
        this.target = target;
    }
}

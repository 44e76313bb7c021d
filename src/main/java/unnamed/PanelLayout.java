/*
 * The layout of an engagement panel in the panels' view: the general layout for a panel (which may
 * be null when no panel is shown). LandscapeHorizontalPanelLayout is the one for a panel that opens
 * beside the video in landscape.
 */
package unnamed;

public class PanelLayout {
    public final PanelLayoutInfo layoutInfo;
    public final EngagementPanel panel;

    public PanelLayout(PanelLayoutInfo layoutInfo, EngagementPanel panel) {
        this.layoutInfo = layoutInfo;
        this.panel = panel;
    }
}

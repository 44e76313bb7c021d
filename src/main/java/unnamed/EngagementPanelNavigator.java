/*
 * Navigates the engagement panels of a watch screen: pop closes the top panel, popStack the
 * whole stack of panels, removePanels the panels whose id the predicate matches (its callers pass
 * false as the option), and isPanelAvailable tells whether a panel of that id can be shown.
 */
package unnamed;

import com.google.common.base.Predicate;

public interface EngagementPanelNavigator {
    void pop();

    void popStack();

    boolean isPanelAvailable(String panelId);

    void removePanels(Predicate panelIdPredicate, boolean option);

    /** The panel shown on top, or null when no panel is open. */
    Object getActivePanel();

    /** What the panels are laid out in. */
    PanelLayoutHolder getLayoutHolder();

    /** Opens the panel the identifier names, at the target (which may be null). */
    void openPanel(PanelIdentifier identifier, PanelTarget target);
}

/*
 * Reads what a tap outside the shown engagement panel's scrim does: ScrimTapBehaviorMapper maps the
 * controller's panel state (a FlagStore of an EngagementPanel) through it. No file shows where a
 * panel keeps that behaviour, so the plainest place is taken: the panel itself answers it.
 */
package unnamed;

public final class PanelSavedStateExtractor implements Function2 {
    @Override
    public final Object apply(Object panel) {
        return ((EngagementPanel) panel).getOutsideScrimTapBehavior();
    }
}

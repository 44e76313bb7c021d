/*
 * Maps a FlagStore of panel state to its OutsideScrimTapBehavior through PanelSavedStateExtractor,
 * falling back to ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP when the transformed result is
 * absent.
 */
package unnamed;

public final class ScrimTapBehaviorMapper implements Function3 {
    @Override
    public final Object apply(Object state) {
        FlagStore store = (FlagStore) state;

        PanelSavedStateExtractor extractor =
                new PanelSavedStateExtractor();

        return (OutsideScrimTapBehavior) store.transform(extractor)
                .or(OutsideScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP);
    }
}

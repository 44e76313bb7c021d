/*
 * An engagement panel as the watch screen shows it: how it opens in landscape (getStyle), its
 * display mode (5: a panel shown outside the engagement panel mode) and its content.
 */
package unnamed;

public interface EngagementPanel {
    PanelStyle getStyle();

    int getDisplayMode();

    Object getContent();

    /** What a tap on the scrim outside the panel does (PanelSavedStateExtractor reads it). */
    OutsideScrimTapBehavior getOutsideScrimTapBehavior();
}

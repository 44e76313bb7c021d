/*
 * The layout config an engagement panel controller is made with (EngagementPanelProvider); its
 * section views ask it whether their views take the theme of their refresh layout's context.
 */
package unnamed;

public interface PanelLayoutConfig {
    boolean useThemedContext();
}

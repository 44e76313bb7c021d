/*
 * The transition controller of an engagement panel controller (EngagementPanelProvider); its
 * users only pass it on.
 */
package unnamed;

public interface PanelTransitionController {
}

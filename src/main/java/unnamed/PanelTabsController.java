/*
 * The tabs controller of an engagement panel controller (EngagementPanelProvider, its scoped
 * binding); its users only pass it on.
 */
package unnamed;

public interface PanelTabsController {
}

/*
 * The command resolver an engagement panel controller is made with (EngagementPanelProvider);
 * its users only pass it on.
 */
package unnamed;

public interface ElementsCommandResolver {
}

/*
 * Pairs the command executor source with the panel navigator that FoldPositionChangeHandler uses
 * for the tabletop controls panel. Both must be non-null at construction.
 */
package unnamed;

public final class TabletopControlsHolder
{
    public final ElementsTransformer commandExecutor;
    public final EngagementPanelNavigator panelNavigator;
    
    public TabletopControlsHolder(final ElementsTransformer commandExecutor, final EngagementPanelNavigator panelNavigator) {
        commandExecutor.getClass();
        panelNavigator.getClass();
        this.commandExecutor = commandExecutor;
        this.panelNavigator = panelNavigator;
    }
}

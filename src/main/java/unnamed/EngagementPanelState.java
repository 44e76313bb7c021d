/*
 * The engagement panel controller's panel state: the panel currently shown, or the absent value.
 */
package unnamed;

public final class EngagementPanelState {
    public FlagStore currentPanel = EmptyLazy.INSTANCE;
}

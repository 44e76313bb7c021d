/*
 * Controls the engagement panels: their navigator, store, dispatcher and the state of the panel
 * shown.
 */
package unnamed;

public final class EngagementPanelController {
    public boolean accessibilityLayerEnabled;
    public Object currentPanelId;
    public java.util.Optional dispatcherOverride;
    public Object featureFlags;
    public Object lifecycleOwner;
    public Object lifecycleProvider;
    public Object modeTracker;
    public EngagementPanelNavigator navigator;
    public FlagStore paddingOverride;
    public Object panelDispatcher;
    public Object panelState;
    public java.util.Optional panelStore;
    public Object savedStateUuid;
    public Object state;
    public java.util.Optional storeHolder;
    public boolean suppressBringToFront;
}

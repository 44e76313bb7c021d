/*
 * Controls the engagement panels: their navigator, store, dispatcher and the state of the panel
 * shown.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class EngagementPanelController {
    public boolean accessibilityLayerEnabled;
    public Object currentPanelId;
    public java.util.Optional dispatcherOverride;
    public ExperimentState featureFlags;
    public LifecycleOwner lifecycleOwner;
    public LifecycleOwner lifecycleProvider;
    public PanelModeTracker modeTracker;
    public EngagementPanelNavigator navigator;
    public FlagStore paddingOverride;
    public PanelEventDispatcher panelDispatcher;
    public EngagementPanelState panelState;
    public java.util.Optional panelStore;
    public Object savedStateUuid;
    public ConfigState state;
    public java.util.Optional storeHolder;
    public boolean suppressBringToFront;
}

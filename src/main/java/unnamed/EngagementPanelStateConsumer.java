/*
 * Applies each emitted engagement panel state to the views. accept() receives a FlagStore that
 * holds a panel or nothing, and takes its settings and collaborators from the shared
 * EngagementPanelController. In order, it shows the content view and may bring it to the front,
 * then picks a PanelLayout for the dispatcher and sets its visibility. After that it applies any
 * padding override, updates the accessibility layer and reports the panel mode to the tracker.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;

import java.util.Collections;

public final class EngagementPanelStateConsumer implements Scheduler2 {
    public final EngagementPanelController controller;
    public final AccessibilityLayerLayout layout;
    public final View contentView;

    public EngagementPanelStateConsumer(EngagementPanelController controller, AccessibilityLayerLayout layout, View contentView) {
        this.controller = controller;
        this.layout = layout;
        this.contentView = contentView;
    }

    @Override
    public final void accept(Object state) {
        EngagementPanelController c = controller;
        FlagStore store = (FlagStore) state;

        PanelEventDispatcher navigator = c.panelDispatcher;
        // getClass() makes a null dispatcher fail here, before any view is touched.
        navigator.getClass();

        // Either experiment flag brings the content view to the front; the first one wins.
        contentFront: {
            // Everything in this block runs only while a panel is present.
            if (store.isPresent()) {
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }

                if (!c.suppressBringToFront) {
                    ExperimentState config = c.featureFlags;
                    int revision = config.revision;

                    if (revision + 397 >= 0) {
                        boolean unusedFlag = FlagState.snapshot.enabled;
                    }

                    FlagState flags = FlagState.snapshot;
                    boolean flagB = flags.enabled;

                    ConfigSource remoteConfig = config.configSource;

                    if (remoteConfig != null) {
                        ExperimentConfig exp = remoteConfig.getConfig().experimentConfig;
                        if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
                        exp.getClass();

                        // A flag counts only when its entry exists, valueCase is 1 and the value
                        // is true. A missing remote config or entry leaves the flag off.
                        ConfigValue cv = (ConfigValue) Collections.unmodifiableMap(exp.values).get(45827058L);
                        if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                            View v = contentView;
                            v.bringToFront();
                            // Leaving the labeled block skips the second flag lookup, since the
                            // view is already in front.
                            break contentFront;
                        }
                    }

                    revision += 396;
                    if (revision >= 0) {
                        boolean unusedFlagC = flags.enabled;
                    }

                    boolean flagC = flags.enabled;

                    if (remoteConfig != null) {
                        ExperimentConfig exp = remoteConfig.getConfig().experimentConfig;
                        if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
                        exp.getClass();

                        ConfigValue cv = (ConfigValue) Collections.unmodifiableMap(exp.values).get(45827057L);
                        if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                            contentView.bringToFront();
                        }
                    }
                }
            }
        }

        // When a dispatcher override is present, layout selection and dispatcher visibility are
        // skipped entirely.
        if (!c.dispatcherOverride.isPresent()) {
            // When the emitted state is empty, the controller's current panel is used instead, so
            // a layout can still be chosen while the dispatcher is hidden below.
            FlagStore s = store.isPresent() ? store : c.panelState.currentPanel;

            FlagStore selected = s.transform(new PanelLayoutSelector(c));
            if (selected.isPresent()) {
                PanelLayout panel = (PanelLayout) selected.get();
                ((PanelEventDispatcherImpl) navigator).layout = panel;
            }
            // Visibility follows the emitted state, not the fallback used for the layout.
            navigator.setVisible(store.isPresent(), true);
        }

        FlagStore padding = c.paddingOverride;
        if (padding.isPresent()) {
            ContentPaddingOverride pad = (ContentPaddingOverride) padding.get();
            // The override's own values are not read here; any present override sets all four
            // paddings to zero.
            contentView.setPadding(0, 0, 0, 0);
        }

        if (c.accessibilityLayerEnabled) {
            // show is true exactly when the emitted state is empty.
            boolean show = !store.isPresent();
            layout.getContext();
            layout.accessibilityLayerVisible = show;
        }

        PanelModeTracker logger = c.modeTracker;
        if (logger != null) {
            // A present panel whose display mode is 5 is reported as NON_ENGAGEMENT_PANEL.
            if (store.isPresent() && ((EngagementPanel) store.get()).getDisplayMode() != 5) {
                logger.modeListener.onModeChanged(PanelMode.ENGAGEMENT_PANEL);
            } else {
                logger.modeListener.onModeChanged(PanelMode.NON_ENGAGEMENT_PANEL);

                PanelEventDispatcherImpl direct = (PanelEventDispatcherImpl) logger.dispatcher;
                int mode = direct.state;
                // applyState(false, true) resets the dispatcher only from states 1 and 2; other
                // states are left alone.
                if (mode == 2 || mode == 1) {
                    direct.applyState(false, true);
                }
            }
        }
    }
}

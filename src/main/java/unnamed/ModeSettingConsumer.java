/*
 * Applies a fixed PanelMode to the view controller passed in as the callback argument. A
 * mode-aware controller always takes the mode, has both state fields reset to 1 and is refreshed
 * at once. Any other controller is touched only when an experiment flag read from the panel's
 * ExperimentFlags is on, and then only if it is a CropListViewController.
 */
package unnamed;

import java.util.Collections;

public final class ModeSettingConsumer implements ControllerCallback {
    public final PanelController panel;
    public final PanelMode config;

    public ModeSettingConsumer(PanelController panel, PanelMode config) {
        this.panel = panel;
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        ViewController viewController = (ViewController) obj;
        if (viewController instanceof ModeAwareController) {
            ModeAwareController modeController = (ModeAwareController) viewController;
            modeController.mode = this.config;
            modeController.state = 1;
            modeController.pendingState = 1;
            modeController.refresh();
            // The early return keeps a mode-aware controller out of the flag lookup below.
            return;
        }
        ExperimentFlags flags = this.panel.layoutFlags;
        // Reads the cached flag state; the value itself is not used.
        if (flags.counter + 11 >= 0) {
            boolean unused = FlagState.instance.enabled;
        }
        boolean unused = FlagState.instance.enabled;
        ConfigSource configSource = flags.configSource;
        if (configSource != null) {
            ExperimentValues experimentValues = configSource.config().experimentValues;
            if (experimentValues == null) {
                experimentValues = ExperimentValues.DEFAULT_INSTANCE;
            }
            ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(experimentValues.values).get(Long.valueOf(45407731));
            // The flag counts as on only when the entry exists, holds value case 1 and that value
            // is true; a missing entry or any other case reads as off.
            boolean isEnabled = value == null ? false : value.valueCase == 1 ? ((Boolean) value.value).booleanValue() : false;
            if (isEnabled && (viewController instanceof CropListViewController)) {
                CropListViewController cropListViewController = (CropListViewController) viewController;
                cropListViewController.mode = this.config;
                // Unlike the mode-aware path, pendingState is left unchanged and no refresh is
                // called here.
                cropListViewController.state = 1;
            }
        }
    }
}

/*
 * Turns touches on a panel view into clicks. A config flag read from the controller's state
 * decides whether the top padding is exempt.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;

public final class PanelTouchListener implements View.OnTouchListener {
    public final EngagementPanelController controller;

    public PanelTouchListener(EngagementPanelController engagementPanelController) {
        this.controller = engagementPanelController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ConfigState state = this.controller.state;
        if (state.counter + 349 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
        }
        boolean enabled = ExperimentFlags.instance.enabled;
        ConfigSource context = state.context;
        // Without a config context the flag is not read, and only the padding check applies.
        if (context != null) {
            FlagOverrides overrides = context.getPanelConfig().flagOverrides;
            if (overrides == null) {
                overrides = FlagOverrides.DEFAULT_INSTANCE;
            }
            // A flag whose type is not 1 counts as off, while an absent flag falls through to the
            // padding check.
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45794400L);
            // With the flag set and off, every touch clicks; otherwise touches above the top padding are ignored.
            if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                // Returning true consumes the touch, so the single performClick is the only click
                // raised.
                view.performClick();
                return true;
            }
        }
        // With top padding 24, a touch at y 10 returns false and is not consumed, while a touch at
        // y 30 clicks and is consumed.
        if (motionEvent.getY() < view.getPaddingTop()) {
            return false;
        }
        view.performClick();
        return true;
    }
}

/*
 * Turns each window insets update into bottom padding on one view, following rules taken from the
 * owning panel. When the panel defers insets, the inset is handed to applyBottomInset and the
 * view's padding is left unchanged. When the inset state is collapsed, the padding becomes 0.
 * Otherwise the padding takes the inset's bottom, except that an experiment flag forces 0 when the
 * view has no first child.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

public final class BottomPaddingConsumer implements Scheduler2 {
    public final AttachStateListener listener;
    public final View view;

    public BottomPaddingConsumer(AttachStateListener attachStateListener, View view) {
        this.listener = attachStateListener;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        Rect rect = ((InsetsUpdate) obj).insets().bounds;
        View view = this.view;
        PanelController owner = this.listener.owner;
        int bottom = rect.bottom;
        int paddingBottom = view.getPaddingBottom();
        if (owner.deferInsets) {
            owner.applyBottomInset(bottom);
            bottom = paddingBottom;
        } else if (!owner.insetState.isCollapsed()) {
            ExperimentFlags flags = owner.layoutFlags;
            // Reads the cached flag state; the value itself is not used.
            if (flags.counter + 203 >= 0) {
                boolean unused = FlagState.instance.enabled;
            }
            boolean unused = FlagState.instance.enabled;
            ConfigSource configSource = flags.configSource;
            if (configSource != null) {
                ExperimentValues experimentValues = configSource.config().experimentValues;
                if (experimentValues == null) {
                    experimentValues = ExperimentValues.DEFAULT_INSTANCE;
                }
                ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(experimentValues.values).get(Long.valueOf(45682990));
                // The view is cast to ViewGroup here, so this flag branch assumes the view is a
                // ViewGroup.
                if (value != null && value.valueCase == 1 && (Boolean) value.value && ((ViewGroup) view).getChildAt(0) == null) {
                    bottom = 0;
                }
            }
        } else {
            bottom = 0;
        }
        // Setting bottom to the current padding makes this step skip. Example: an inset of 48 with
        // padding 0 on a non-collapsed panel, with the flag off, sets the padding to 48; the other
        // sides are always set to 0.
        if (bottom != paddingBottom) {
            view.setPadding(0, 0, 0, bottom);
        }
    }
}

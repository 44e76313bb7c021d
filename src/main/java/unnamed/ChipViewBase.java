package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.widget.ChipView;

/**
 * Base of ChipView: the constructor injects the view's fields through the component of its
 * context before the ChipView constructor reads them. A view in the layout editor is not injected.
 */
public abstract class ChipViewBase extends FrameLayout {
    private boolean injected;

    protected ChipViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    protected final void inject() {
        if (!injected && !isInEditMode()) {
            injected = true;
            ((ChipViewInjector) ComponentLookup.lookup(getContext(), ChipViewInjector.class))
                    .injectChipView((ChipView) this);
        }
    }
}

package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.widget.CheckMarkView;

/**
 * Base of CheckMarkView: a checkable image whose drawable state carries state_checked. The
 * constructors inject the view's fields through the component of its context before the
 * CheckMarkView constructors read them. A view in the layout editor is not injected.
 */
public abstract class CheckMarkViewBase extends ImageView implements Checkable {
    private static final int[] checkedStateSet = {android.R.attr.state_checked};

    private boolean injected;
    private boolean checked;

    protected CheckMarkViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    protected CheckMarkViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    protected CheckMarkViewBase(Context context) {
        super(context);
        inject();
    }

    protected final void inject() {
        if (!injected && !isInEditMode()) {
            injected = true;
            ((CheckMarkViewInjector) ComponentLookup.lookup(getContext(), CheckMarkViewInjector.class))
                    .injectCheckMarkView((CheckMarkView) this);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
}

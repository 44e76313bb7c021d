/*
 * The layout a sticky header helper shows its floating header in, over the list (at the top of
 * the helper's parent).
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class StickyHeaderContainer extends FrameLayout {
    public StickyHeaderContainer(Context context) {
        super(context);
    }
}

/*
 * Stands for the media route button of androidx.mediarouter (not served here). It is a plain view;
 * a click runs its click listener. The route chooser dialog the library shows on a click, which
 * lists the cast devices found, is not rebuilt: a cast device is a host that isn't.
 */
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

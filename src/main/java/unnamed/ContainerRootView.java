/*
 * A root container of element views: ViewGeometryAttacher measures a touched view's offset
 * against the nearest one (or a HostRootView) above it.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ContainerRootView extends FrameLayout {
    public ContainerRootView(Context context) {
        super(context);
    }
}

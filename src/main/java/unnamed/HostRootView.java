/*
 * The root of a hosted element view tree: ViewGeometryAttacher measures a touched view's offset
 * against the nearest one (or a ContainerRootView) above it.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class HostRootView extends FrameLayout {
    public HostRootView(Context context) {
        super(context);
    }
}

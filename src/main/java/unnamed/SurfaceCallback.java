/*
 * The video renderers' link to the view that shows one of their two surfaces (the MediaCodec one or
 * the dav1d one): switcherRef holds that view's SurfaceSwitcher weakly, so a renderer never keeps
 * the view alive; a renderer that finds it cleared fails (UnifiedSwitchingVideoRenderer).
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class SurfaceCallback {
    public final WeakReference<Object> switcherRef;

    public SurfaceCallback(Object switcher) {
        this.switcherRef = new WeakReference<>(switcher);
    }
}

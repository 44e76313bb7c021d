/*
 * The view that shows one of a video renderer's two surfaces (SurfaceCallback.switcherRef): the
 * primary one, which the MediaCodec engine renders to, or the secondary one of the dav1d engine,
 * each named by the token that came with it (SurfaceToken).
 */
package unnamed;

public interface SurfaceSwitcher {
    void showPrimarySurface(long token);

    void showSecondarySurface(long token);
}

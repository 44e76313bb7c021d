/*
 * The store of the codec output-surface workaround setting (codecNeedsSetOutputSurfaceWorkaround),
 * whose failures SurfaceWorkaroundStoreErrorLogger logs. The logger reads its state first; no file
 * sets or uses the value.
 */
package unnamed;

public final class SurfaceWorkaroundStore {
    public static int state;

    private SurfaceWorkaroundStore() {
    }
}

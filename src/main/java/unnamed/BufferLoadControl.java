/*
 * Load control for the media-loading player. It hands out the one allocator created at
 * construction, answers e with true while the state's e value stays below 50,000,000, returns 0
 * from g and false from f, and ignores the ckx lifecycle callbacks.
 */
package unnamed;

import android.util.Log;

public final class BufferLoadControl implements cfy {
    private final dci allocator;

    public BufferLoadControl() {
        this.allocator = new dcp(true, 65520);
    }

    @Override
    public final void h(final cfx loadState, final dby[] array) {
        throw new IllegalStateException("onTracksSelected not implemented");
    }

    @Override
    public final dci a(final ckx o) {
        return this.allocator;
    }

    @Override
    public final boolean e(final cfx loadState) {
        return loadState.e < 50000000L;
    }

    @Override
    public final long g() {
        return 0L;
    }

    @Override
    public final void c(final ckx o) {
    }

    @Override
    public final void b(final ckx o) {
    }

    @Override
    public final void d(final ckx o) {
    }

    @Override
    public final void i() {
    }

    @Override
    public final boolean f(final cfx loadState) {
        return false;
    }

    @Override
    public final boolean j() {
        synchronized (bwp.a) {
            // Logs a warning under the "LoadControl" tag and returns false.
            Log.w("LoadControl", bwp.a("shouldContinuePreloading needs to be implemented when playlist preloading is enabled", null));
            return false;
        }
    }
}

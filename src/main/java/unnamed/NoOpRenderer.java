/*
 * Renderer named "NoOpRenderer" that ignores every lifecycle and render call; its overrides return
 * fixed values (isEnded false, isReady true, supportsFormat 0, getMediaClock null), and its
 * superclass is built with 5.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.MediaClock;

final class NoOpRenderer extends BaseRenderer {

    public NoOpRenderer() {
        super(5);
    }

	@Override
	protected final void onPositionReset(final long n, final boolean b, final boolean b2) {
	}

	@Override
	protected final void onStarted() {
	}

	@Override
	protected final void onStopped() {
	}

    @Override
    public final void render(final long n, final long n2) {
    }

    @Override
    public final boolean isEnded() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int supportsFormat(final Format format) {
        return 0;
    }

	@Override
	public final String getName() {
		return "NoOpRenderer";
	}

	@Override
	public final MediaClock getMediaClock() {
		return null;
	}
}

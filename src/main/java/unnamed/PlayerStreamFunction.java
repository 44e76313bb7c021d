/*
 * The player stream of a live playback after its first watch-next response: the one response
 * FallbackRunner loads for it.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlayerStreamFunction implements Function2 {
    public final PlaybackRouter router;
    public final PlaybackStartDescriptor descriptor;

    public PlayerStreamFunction(PlaybackRouter router, PlaybackStartDescriptor descriptor) {
        this.router = router;
        this.descriptor = descriptor;
    }

    @Override
    public final Object apply(Object watchNextResponse) {
        return new SingleToObservable(new SingleFromSource(new FutureSingleSource(
                new FallbackRunner(this.router, this.descriptor).apply(watchNextResponse))));
    }
}

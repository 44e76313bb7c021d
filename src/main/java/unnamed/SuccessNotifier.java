/*
 * Hands the player response a prefetch fetched to its listener.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class SuccessNotifier implements Scheduler2 {
    public final PlayerResponseListener listener;

    public SuccessNotifier(PlayerResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object response) {
        this.listener.onPlayerResponse((PlayerResponseModel) response);
    }
}

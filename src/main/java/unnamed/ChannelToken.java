/*
 * Holds the player response of a channel request: the response future's listener hands it the
 * loaded response (FutureListenerRunnable), and releasing the ad slot that carries it clears it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public class ChannelToken {
    private volatile Object value;

    public void set(Object value) {
        this.value = value;
    }

    public void accept(PlayerResponseModel response) {
        set(response);
    }
}

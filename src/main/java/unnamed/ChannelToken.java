/*
 * Holds the player response of a channel request: the response future's listener hands it the
 * loaded response (FutureListenerRunnable), and releasing the ad slot that carries it clears it
 * (AdBreakController's onSlotReleased, and onSlotRelease as the slot callback a player-bytes slot
 * keeps it as; entering, pausing and stopping the slot leave it).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public class ChannelToken implements SlotCallback {
    private volatile Object value;

    public void set(Object value) {
        this.value = value;
    }

    public void accept(PlayerResponseModel response) {
        set(response);
    }

    @Override
    public void onSlotEntered() {
    }

    @Override
    public void onSlotPause() {
    }

    @Override
    public void onSlotStop() {
    }

    @Override
    public void onSlotRelease() {
        set(null);
    }
}

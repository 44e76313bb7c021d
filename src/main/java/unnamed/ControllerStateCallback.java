/*
 * The player state callback a controller installs on its queue owner's listener hub: each player
 * state change becomes the current player state of the controller's playback.
 */
package unnamed;

final class ControllerStateCallback implements StateCallback {
    private final StreamPlaybackController controller;

    ControllerStateCallback(StreamPlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(PlayerState playerState) {
        this.controller.mediaPeriod.currentPlayerState = playerState;
    }
}

/*
 * The autoplay state of the app's player (AutoplayController's state machine): autoplay is due
 * (status 2) when the player response of what played names a video to watch next (its
 * nextVideoId); starting it plays that video through the playback launcher's playNext, with the
 * start its watch command gives. No other autoplay runs in its place, so it is never eligible (the
 * controller then acts itself).
 */
package unnamed;

import java.util.function.Supplier;

final class PlayerAutoplay implements AutoplayStateMachine {
    private final PlaybackLauncher launcher;
    /** The player response of what played last, or null. */
    private final Supplier<PlayerResponseMessage> response;

    PlayerAutoplay(PlaybackLauncher launcher, Supplier<PlayerResponseMessage> response) {
        this.launcher = launcher;
        this.response = response;
    }

    /** The video to watch next, or null when the response names none. */
    private String next() {
        PlayerResponseMessage response = this.response.get();
        return response == null || response.nextVideoId.isEmpty() ? null : response.nextVideoId;
    }

    @Override
    public int getCommandStatus(PlaybackRequest command) {
        return next() != null ? 2 : 0;
    }

    @Override
    public boolean isEligible() {
        return false;
    }

    @Override
    public void startAutoplay(PlaybackRequest command) {
        String next = next();
        if (next != null) {
            PlaybackStartRequest start = new PlaybackStartRequest();
            start.playerResponse = MainComponent.watchCommand(next);
            start.autoPlay = true;
            this.launcher.playNext(start.build(), null, false);
        }
    }
}

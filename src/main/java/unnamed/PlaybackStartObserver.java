/*
 * Told last when a player controller has started a playback (PlaybackLauncher.startPlayback).
 */
package unnamed;

public interface PlaybackStartObserver {
    void onPlaybackStarted();
}

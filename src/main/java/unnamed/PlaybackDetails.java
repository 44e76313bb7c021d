/*
 * What a playback session shows: its phase, size options, screen mode (and whether it is
 * fullscreen or minimized), the surface, whether it takes input, and its title. A launch sends
 * these as a PlayerStateEvent through the services' dispatcher and notifies the observers.
 */
package unnamed;

public final class PlaybackDetails {
    public final PlaybackServices hub;
    public final ChangeNotifier observable;
    public int phase;
    public PlaybackOptions options;
    public ScreenMode screenMode = ScreenMode.DEFAULT;
    public boolean fullscreen;
    public boolean minimized;
    public PlayerSurface surface;
    public boolean interactive;
    public String title;

    public PlaybackDetails(PlaybackServices hub, ChangeNotifier observable, PlaybackOptions options) {
        this.hub = hub;
        this.observable = observable;
        this.options = options;
    }

    public PlaybackOptions getOptions() {
        return options;
    }

    public ScreenMode getScreenMode() {
        return screenMode;
    }
}

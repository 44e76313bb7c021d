/*
 * The player's state when a playback becomes pending: its screen mode, the mode it is displayed
 * in, the player's size, whether its surface is ready, whether it takes input, and the title of
 * the video.
 */
package unnamed;

public final class PlayerStateEvent {
    public final ScreenMode screenMode;
    public final ScreenMode displayMode;
    public final int width;
    public final int height;
    public final boolean surfaceReady;
    public final boolean interactive;
    public final String title;

    public PlayerStateEvent(ScreenMode screenMode, ScreenMode displayMode, int width, int height,
            boolean surfaceReady, boolean interactive, String title) {
        this.screenMode = screenMode;
        this.displayMode = displayMode;
        this.width = width;
        this.height = height;
        this.surfaceReady = surfaceReady;
        this.interactive = interactive;
        this.title = title;
    }
}

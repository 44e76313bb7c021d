/*
 * Posted on the player's event bus when the player view goes to or comes back from the
 * background: its view mode, the miniplayer state (fullscreen, minimized or default), its size,
 * whether the session's stream is active, and the view state's extra flag and label.
 */
package unnamed;

public final class ViewModeChangedEvent {
    public final PlayerViewMode viewMode;
    public final PlayerViewMode miniplayerState;
    public final int width;
    public final int height;
    public final boolean streamActive;
    public final boolean extraFlag;
    public final String extraLabel;

    public ViewModeChangedEvent(PlayerViewMode viewMode, PlayerViewMode miniplayerState, int width, int height, boolean streamActive, boolean extraFlag, String extraLabel) {
        this.viewMode = viewMode;
        this.miniplayerState = miniplayerState;
        this.width = width;
        this.height = height;
        this.streamActive = streamActive;
        this.extraFlag = extraFlag;
        this.extraLabel = extraLabel;
    }
}

/*
 * What the app's toolbar shows: its title (SETTINGS), only a close button (CLOSE_BUTTON_ONLY) or
 * nothing (HIDDEN). A mode with forceHidden is shown as HIDDEN.
 */
package unnamed;

public enum ToolbarMode {
    SETTINGS(false),
    CLOSE_BUTTON_ONLY(false),
    HIDDEN(true);

    public final boolean forceHidden;

    ToolbarMode(boolean forceHidden) {
        this.forceHidden = forceHidden;
    }
}

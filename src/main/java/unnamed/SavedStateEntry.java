/*
 * A queued request to open a panel once its saved state is restored: the uuid of the saved state
 * and the target to open the panel with (may be null).
 */
package unnamed;

public final class SavedStateEntry {
    public final String uuid;
    public final PanelTarget target;

    public SavedStateEntry(String uuid, PanelTarget target) {
        this.uuid = uuid;
        this.target = target;
    }
}

/*
 * Told whether the watch screen is in the engagement panel mode or not, each time the engagement
 * panel state changes.
 */
package unnamed;

public interface PanelModeListener {
    void onModeChanged(PanelMode mode);
}

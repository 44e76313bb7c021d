/*
 * A view controller of a cropped list in an engagement panel: the panel mode it shows in and its
 * state (1 once a mode is set). No file shows a kind of it.
 */
package unnamed;

public abstract class CropListViewController implements ViewController {
    public PanelMode mode;
    public int state;
}

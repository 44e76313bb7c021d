/*
 * A view controller that lays its view out by the panel's mode: the mode it was last given, its
 * state and the state it is to take (1 once a mode is set), and refresh, which redraws it in
 * that mode. No file shows a kind of it.
 */
package unnamed;

public abstract class ModeAwareController implements ViewController {
    public PanelMode mode;
    public int state;
    public int pendingState;

    public abstract void refresh();
}

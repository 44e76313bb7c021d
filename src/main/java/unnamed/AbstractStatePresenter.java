/*
 * The base of a presenter that shows one state object: it keeps the state shown last, and
 * applyState shows a new state, visible or not, comparing it with that one.
 */
package unnamed;

public abstract class AbstractStatePresenter {
    public Object state;

    public AbstractStatePresenter(Object state) {
        this.state = state;
    }

    public abstract void applyState(Object state, boolean visible);
}

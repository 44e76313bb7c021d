/*
 * Holds a single StateStore, created fresh for each holder instance.
 */
package unnamed;

public final class StateHolder2 {

    public final StateStore store;

    public StateHolder2() {
        store = new StateStore();
    }
}

/*
 * Factory whose get() returns a new StateHolder2 on every call.
 */
package unnamed;

public final class StateHolderFactory implements Factory {

    @Override
    public Object get() {
        return new StateHolder2();
    }
}

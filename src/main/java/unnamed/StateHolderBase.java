/*
 * Base of a state holder: the state it starts from.
 */
package unnamed;

abstract class StateHolderBase {
    public int state;

    StateHolderBase(int state) {
        this.state = state;
    }
}

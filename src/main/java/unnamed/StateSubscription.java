/*
 * A state source's current subscription: the bindings registered with it (registry), the state it
 * holds and the dispatcher that hands that state to a binding.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StateSubscription {
    public final Set registry = new LinkedHashSet();
    public final StateDispatcher dispatcher = new StateDispatcher();
    public Object state;
}

/*
 * Stores each Optional it receives in the panel's observedValue, replacing the previous one; a
 * non-Optional argument fails the cast.
 */
package unnamed;

import java.util.Optional;

public final class OptionalFieldSetter implements Scheduler2 {
    public final PanelController panel;

    public OptionalFieldSetter(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final void accept(Object obj) {
        this.panel.observedValue = (Optional) obj;
    }
}

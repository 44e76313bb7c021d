/*
 * Writes each received Boolean into the held ToggleState's enabled field, replacing the previous
 * value.
 */
package unnamed;

public final class ToggleStateConsumer implements Scheduler2 {
    public final ToggleState state;

    public ToggleStateConsumer(ToggleState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        Boolean val = (Boolean) obj;
        // A null input throws NullPointerException on unboxing.
        state.enabled = val.booleanValue();
    }
}

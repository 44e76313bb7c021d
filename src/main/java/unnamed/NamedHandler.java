/*
 * An item handler under a name (the label of the subscription it serves, such as "MCC2"): each
 * item goes to the handler it wraps.
 */
package unnamed;

public class NamedHandler implements Scheduler2 {
    public final Scheduler2 handler;
    public final String name;

    public NamedHandler(Scheduler2 handler, String name) {
        this.handler = handler;
        this.name = name;
    }

    @Override
    public final void accept(Object value) {
        this.handler.accept(value);
    }

    @Override
    public String toString() {
        return this.name;
    }
}

/*
 * Supplies a new MessageExpander on every get call.
 */
package unnamed;

public final class MessageExpanderFactory implements Factory {
    @Override
    public final Object get() {
        return new MessageExpander();
    }
}

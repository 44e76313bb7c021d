/*
 * Supplies a new ExtendedMessageExpander on every get call.
 */
package unnamed;

public final class ExtendedMessageExpanderFactory implements Factory {
    @Override
    public final Object get() {
        return new ExtendedMessageExpander();
    }
}

/*
 * Holds one shared ExtendedMessageExpanderFactory in a static field.
 */
package unnamed;

public final class ExtendedMessageExpanderHolder {
    public static final ExtendedMessageExpanderFactory extendedMessageExpanderFactory = new ExtendedMessageExpanderFactory();
}

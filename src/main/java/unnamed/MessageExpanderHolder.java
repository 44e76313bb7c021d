/*
 * Holds one shared MessageExpanderFactory in a static field.
 */
package unnamed;

public final class MessageExpanderHolder {
    public static final MessageExpanderFactory messageExpanderFactory = new MessageExpanderFactory();
}

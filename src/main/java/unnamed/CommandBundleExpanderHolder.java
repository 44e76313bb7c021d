/*
 * Holds one shared CommandBundleExpanderFactory in a static field.
 */
package unnamed;

public final class CommandBundleExpanderHolder {
    public static final CommandBundleExpanderFactory commandBundleExpanderFactory = new CommandBundleExpanderFactory();
}

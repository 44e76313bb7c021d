/*
 * Shares one Backend through a volatile static field, so every thread reads the latest assignment.
 */
package unnamed;

public final class BackendHolder {
    public static volatile Backend provider;
}

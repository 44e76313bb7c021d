/*
 * Holds one shared CountFactory instance, created when the class is initialized.
 */
package unnamed;

public final class CountFactoryHolder {
    public static final CountFactory INSTANCE = new CountFactory();
}

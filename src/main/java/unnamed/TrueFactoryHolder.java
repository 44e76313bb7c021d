/*
 * Holds the single shared TrueFactory, created when this class is initialized.
 */
package unnamed;

public final class TrueFactoryHolder {
    public static final TrueFactory instance = new TrueFactory();
}

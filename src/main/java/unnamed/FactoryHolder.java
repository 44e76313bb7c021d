/*
 * Keeps one shared StateHolderFactory, created when the class is initialised.
 */
package unnamed;

public final class FactoryHolder {
    public static final StateHolderFactory factory;

    static {
        factory = new StateHolderFactory();
    }
}

/*
 * The binding of the measurement service's local config store for its config code, as
 * LocalStorageLoader hands it out.
 */
package unnamed;

public final class ConfigStoreBinding {
    public final Object store;

    public ConfigStoreBinding(Object store) {
        this.store = store;
    }
}

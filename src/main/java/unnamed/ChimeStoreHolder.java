/*
 * Immutable wrapper that carries one ChimeNotificationStore reference for injection.
 */
package unnamed;

public final class ChimeStoreHolder {
    public final ChimeNotificationStore store;

    public ChimeStoreHolder(ChimeNotificationStore store) {
        this.store = store;
    }
}

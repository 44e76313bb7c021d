/*
 * Hands the photo steps of one account its profile store (ProfileContext.storeProvider).
 */
package unnamed;

public final class ProfileStoreProvider {
    public final ProfileStore store;

    public ProfileStoreProvider(ProfileStore store) {
        this.store = store;
    }
}

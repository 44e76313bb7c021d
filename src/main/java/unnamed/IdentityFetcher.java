/*
 * Fetches the settings of the current identity: fetchIdentity resolves the signed-in account and
 * completes with that account's SettingsState (IdentityFetcherImpl), on which SettingsSyncHelper
 * runs its updates.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface IdentityFetcher {
    ListenableFuture fetchIdentity();
}

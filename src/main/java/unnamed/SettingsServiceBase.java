/*
 * A service of the account settings API; AccountSettingsService is the one the app names:
 * newGetRequest and newSetRequest make the requests of the current identity, getSetting and
 * setSetting send them and give the future of the reply (the get reply's entries).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SettingsServiceBase {
    GetSettingRequest newGetRequest();

    SetSettingRequest newSetRequest();

    ListenableFuture getSetting(GetSettingRequest request);

    ListenableFuture setSetting(SetSettingRequest request);
}

/*
 * Takes a SettingsState and starts a SettingsFetchTask in that state's own scope through
 * CoroutineUtils.launchFuture, returning the future the task produces.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFetchFunction implements AsyncFunction {

    @Override
    public final ListenableFuture apply(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        TaskScope scope = settingsState.scope;
        Dispatcher dispatcher = CoroutineUtils.dispatcher;
        return CoroutineUtils.launchFuture(scope, new SettingsFetchTask(settingsState, null));
    }
}

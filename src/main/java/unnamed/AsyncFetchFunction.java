/*
 * Takes a SettingsState and starts a SettingsFetchTask in that state's own scope through
 * CoroutineFutures.future, returning the future the task produces.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.CoroutineContext;

public final class AsyncFetchFunction implements AsyncFunction {

    @Override
    public final ListenableFuture apply(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        TaskScope scope = settingsState.scope;
        CoroutineContext dispatcher = CoroutineFutures.defaultContext;
        return CoroutineFutures.future(scope, new SettingsFetchTask(settingsState, null));
    }
}

/*
 * Maps the account id an identity fetch resolved to onto that account's SettingsState, through
 * the fetch's FetchResultHandler.
 */
package unnamed;

import com.google.common.base.Function;

public final class FetchResultFunction implements Function {
    public final FetchResultHandler handler;

    public FetchResultFunction(FetchResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object accountId) {
        return handler.stateFor(accountId);
    }
}

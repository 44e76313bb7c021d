/*
 * The callback the elements debugger client reports to: it keeps the application Context, the
 * provider of the app's debugger callback binding and the executor its work runs on.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DebuggerCallback {
    public final Context context;
    public final Provider callbackProvider;
    public final FlagStore executor;

    public DebuggerCallback(Context context, Provider callbackProvider, FlagStore executor) {
        this.context = context;
        this.callbackProvider = callbackProvider;
        this.executor = executor;
    }
}

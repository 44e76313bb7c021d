/*
 * What a flag service request reports its result to (FlagServiceListener): the context the error
 * toast and the "video reported" string come from, and the bus the snackbar event is posted on;
 * logger is the log of the flag service endpoint command resolver.
 */
package unnamed;

import android.content.Context;

public final class FlagServiceHost {
    public static final CallerClassLogger logger = CallerClassLogger.c();

    public final Context context;
    public final EventDispatcher actionBus;

    public FlagServiceHost(Context context, EventDispatcher actionBus) {
        this.context = context;
        this.actionBus = actionBus;
    }
}

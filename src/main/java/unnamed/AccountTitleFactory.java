package unnamed;

import android.content.Context;

/**
 * The presenter factory of the account list title: the presenters it makes get its context, the
 * title's resource and the interaction logger.
 */
public final class AccountTitleFactory {
    public final Context context;
    public final int titleRes;
    public final InteractionLogger interactionLogger;

    public AccountTitleFactory(Context context, int titleRes, InteractionLogger interactionLogger) {
        this.context = context;
        this.titleRes = titleRes;
        this.interactionLogger = interactionLogger;
    }
}

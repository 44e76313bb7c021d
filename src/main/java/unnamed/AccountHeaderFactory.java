package unnamed;

import android.content.Context;

/**
 * The presenter factory of the account list header: the presenters it makes get its context.
 */
public final class AccountHeaderFactory {
    public final Context context;

    public AccountHeaderFactory(Context context) {
        this.context = context;
    }
}

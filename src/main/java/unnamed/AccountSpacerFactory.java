package unnamed;

import android.content.Context;

/**
 * The presenter factory of the account list spacers: the presenters it makes get its context.
 */
public final class AccountSpacerFactory {
    public final Context context;

    public AccountSpacerFactory(Context context) {
        this.context = context;
    }
}

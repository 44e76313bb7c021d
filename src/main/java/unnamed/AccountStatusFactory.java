package unnamed;

import android.content.Context;

/**
 * The presenter factory of the account status items: the presenters it makes get its context and
 * the colour and string resolvers.
 */
public final class AccountStatusFactory {
    public final Context context;
    public final AccountColorResolver colorResolver;
    public final AccountStringResolver stringResolver;

    public AccountStatusFactory(Context context, AccountColorResolver colorResolver, AccountStringResolver stringResolver) {
        this.context = context;
        this.colorResolver = colorResolver;
        this.stringResolver = stringResolver;
    }
}

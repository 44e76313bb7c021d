package unnamed;

import android.content.Context;

/**
 * The presenter factory of the account entries: the presenters it makes get its context, the
 * account data and the spinner binder.
 */
public final class AccountPresenterFactory {
    public final Context context;
    public final AccountDataHolder accountData;
    public final AccountSpinnerBinder spinnerBinder;

    public AccountPresenterFactory(Context context, AccountDataHolder accountData, AccountSpinnerBinder spinnerBinder) {
        this.context = context;
        this.accountData = accountData;
        this.spinnerBinder = spinnerBinder;
    }
}

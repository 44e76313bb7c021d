package unnamed;

import com.google.android.libraries.youtube.account.fusion.presenter.AccountListViewPresenterViewPoolSupplier;

/**
 * The presenter factory of the special account list items: the presenters it makes read what they
 * need from the view-pool supplier that registered it.
 */
public final class AccountSpecialFactory {
    public final AccountListViewPresenterViewPoolSupplier supplier;

    public AccountSpecialFactory(AccountListViewPresenterViewPoolSupplier supplier) {
        this.supplier = supplier;
    }
}

/*
 * Holds one AccountFlags2 object per Auth and hands it out through get, which delegates to a Guava
 * ofInstance supplier fixed at construction.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.AccountFlagSource;
import unnamed.AccountFlags2;

public final class Auth implements Supplier<AccountFlagSource> {

    public static final Auth instance = new Auth();
    public final Supplier<AccountFlagSource> supplier;

    public Auth() {
        // The object is made once here, and later get calls never build another.
        AccountFlags2 object = new AccountFlags2();
        supplier = Suppliers.ofInstance(object);
    }

    @Override
    public final AccountFlagSource get() {
        return supplier.get();
    }
}

/*
 * Builds the intent that starts the wallet's buy flow: the intent itself and the application
 * parameters and buy flow config that GpayBuyFlowController fills in and puts on it. No file shows
 * the wallet's action, so the intent names only what the controller sets (its extras and package).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.wallet.shared.ApplicationParameters;
import com.google.android.gms.wallet.shared.BuyFlowConfig;

public final class WalletIntentBuilder {
    public final Intent intent = new Intent();
    public final Holder<ApplicationParameters> paramsHolder = new Holder<>(new ApplicationParameters());
    public final Holder<BuyFlowConfig> configHolder = new Holder<>(new BuyFlowConfig());

    public WalletIntentBuilder(Context context) {
    }

    /** The part of the intent being built, kept across builds. */
    public static final class Holder<T> {
        public final T value;

        Holder(T value) {
            this.value = value;
        }
    }
}

/*
 * An add-account flow started from an account card: its controller, tracker and identity
 * provider, and the outcome AccountManager gives it (the added account's bundle, or the failure).
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountFlow {
    public final FlowController flowController;
    public final Tracker tracker;
    public final IdentityProvider identityProvider;
    public final Object extra;
    public Bundle result;
    public Exception failure;

    public AccountFlow(FlowController flowController, Tracker tracker, IdentityProvider identityProvider, Object extra) {
        this.flowController = flowController;
        this.tracker = tracker;
        this.identityProvider = identityProvider;
        this.extra = extra;
    }

    public void onResult(Bundle result) {
        this.result = result;
    }

    public void onFailure(Exception failure) {
        this.failure = failure;
    }
}

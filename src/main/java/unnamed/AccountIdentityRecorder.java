/*
 * Background task that, when a remote flag is on, makes sure the current account identity has a
 * row in the account store. When no row exists, it queues an insert on the store's executor.
 * Non-account identities and incognito accounts are never written, and run reports 0 on every
 * path.
 */
package unnamed;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class AccountIdentityRecorder implements BackgroundTask {
    private final IdentityProvider identityProvider;
    private final AccountStore accountStore;
    private final ExperimentFlags flagsSupplier;

    public AccountIdentityRecorder(IdentityProvider identityProvider, AccountStore accountStore,
            ExperimentFlags flagsSupplier) {
        this.identityProvider = identityProvider;
        this.accountStore = accountStore;
        this.flagsSupplier = flagsSupplier;
    }

    @Override
    public final int run(Bundle bundle) {
        Identity identity;
        ExperimentFlags flags = flagsSupplier;

        if (flags.level + 2 >= 0) {
            boolean enabled = GlobalFlags.INSTANCE.enabled;
        }
        boolean enabled = GlobalFlags.INSTANCE.enabled;

        ConfigSource configSource = flags.configSource;
        // With no config source the flag counts as off and nothing is recorded.
        if (configSource != null) {
            FlagMap flagMap = configSource.current().flagMap;
            // A missing flag map falls back to FlagMap.DEFAULT_INSTANCE, so the lookup below never
            // dereferences null.
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45357991L);
            // Proceeds only if the entry exists, valueCase is 1 and its value is Boolean true; any
            // other state skips recording.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                // run must be called off the main thread; on the main looper it throws
                // IllegalStateException.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalStateException("In application's main thread");
                }
                identity = identityProvider.getIdentity();
                if (identity instanceof AccountIdentity) {
                    // A null result from findByAccountId means no stored row; an identity already
                    // in the store is left untouched.
                    if (accountStore.findByAccountId(((AccountIdentity) identity).getId(), false) == null) {
                        if (((AccountIdentity) identity).isIncognito()) {
                            ListenableFuture whenReady = CompletedFuture.a;
                        } else {
                            ContentValues values = AccountStore.toContentValues((AccountIdentity) identity);
                            // The gate is closed before the insert is queued, and the insert then
                            // runs asynchronously on accountStore.executor, so run returns before
                            // the row is written.
                            accountStore.gate.close();
                            InsertRowTask insertTask = new InsertRowTask(accountStore, "identity", values);
                            Executor executor = accountStore.executor;
                            Runnable runnable = RunnableWrapper.wrap(insertTask);
                            executor.execute(ListenableFutureTask.create(Executors.callable(runnable, null)));
                        }
                    }
                }
            }
        }
        return 0;
    }
}

/*
 * Handles the results of account registration and unregistration batches. Each account result is
 * logged as a flow event under the Chime registration flow type. Every unregistered account also
 * has all of its stored notifications removed. Once both maps are processed, the method finishes
 * with a coroutine-style return through the given continuation.
 */
package unnamed;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccountRegistrationListener implements RegistrationEventListener {
    private final LoggerHolder metrics;
    private final Provider storeProvider;

    public AccountRegistrationListener(LoggerHolder metrics, Provider storeProvider) {
        this.metrics = metrics;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object onRegistrationResults(Map registered, Map unregistered, KotlinContinuation continuation) {
        // Registered results are logged as FlowAction(4, 10) on success and FlowAction(5, 10) on
        // failure; the logger is fetched from its provider again for each entry.
        for (Map.Entry entry : (Set<Map.Entry>) registered.entrySet()) {
            boolean success = ((ImmediateResult) entry.getValue()).isSuccess();

            if (success) {
                ((FlowLogger) metrics.loggerProvider.get()).log(new FlowAction(4, 10), FlowType.FLOW_TYPE_CHIME_REGISTRATION);
            } else {
                ((FlowLogger) metrics.loggerProvider.get()).log(new FlowAction(5, 10), FlowType.FLOW_TYPE_CHIME_REGISTRATION);
            }
        }

        // Unregistered results use FlowAction(6, 10) and FlowAction(7, 10). The notification removal
        // below runs whether or not the unregistration succeeded.
        for (Map.Entry entry : (Set<Map.Entry>) unregistered.entrySet()) {
            boolean success = ((ImmediateResult) entry.getValue()).isSuccess();

            if (success) {
                ((FlowLogger) metrics.loggerProvider.get()).log(new FlowAction(6, 10), FlowType.FLOW_TYPE_CHIME_REGISTRATION);
            } else {
                ((FlowLogger) metrics.loggerProvider.get()).log(new FlowAction(7, 10), FlowType.FLOW_TYPE_CHIME_REGISTRATION);
            }
            AccountRepresentation accountRep = (AccountRepresentation) entry.getKey();
            // Failures to clear notifications are only logged.
            try {
                // A null holder field throws inside the try, so it is logged like any other store
                // failure and the loop moves on to the next account.
                ComponentProvider store = ((ForwardingFactory) storeProvider).a;
                if (store == null) {
                    throw new IllegalStateException();
                }
                ((ChimeNotificationStore) store.get()).removeAllNotifications(accountRep);
            } catch (Exception ex) {
                LogHelper.logWithCause(
                        PrimesLoggerHolder.singletonLogger.e(),
                        "Failed to remove all Chime notifications for unregistered account.",
                        "com/google/android/libraries/youtube/notification/chime/GnpRegistrationEventListener",
                        "tryRemovingAllNotificationForUnregisteredAccount",
                        '?',
                        "GnpRegistrationEventListener.java",
                        ex
                );
            }
        }

        Object unit = Unit.INSTANCE;
        Object result = KotlinFutureAwait.a(new CompletedFuture(unit), continuation);
        // Returns the suspension marker when KotlinFutureAwait.a suspends and the value held in unit otherwise,
        // following the usual coroutine return convention.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
    }
}

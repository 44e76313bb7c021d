/*
 * Clears the living-room notification when a status event carries a session, on sign-out, or on
 * entering incognito. Two kinds are handled: one tracked through the Chime remover, and a legacy
 * one whose id and tag are stored in PreferenceStore. Each trigger asks isChimeNotificationShowing
 * and hasActiveLegacyNotification, logs a numeric event code, then hides or cancels whichever kind
 * is still present. The session and sign-out paths also unregister from the event bus, so later
 * bus events stop reaching this object. The constructor hands an observer to the account stream,
 * and onStart and onStop manage that observer only while the backend flag is off.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.android.libraries.youtube.net.identity.IncognitoFlowListener;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class LivingRoomNotificationRevokeManager extends AbstractLoggingComponent implements IncognitoFlowListener, DefaultLifecycleObserver {
    /**
     * The session and sign-out handlers unregister from this bus, but only after they have found
     * and removed a notification.
     */
    public final AdEventDispatcher eventBus;
    public boolean enabled;
    private final PreferenceStore preferenceStore;
    private final AccountState accountState;
    private final NotificationManager notificationManager;
    /**
     * This must be a SourceWrapper at runtime, because every Chime access casts it and reads its
     * provider field again instead of caching the remover.
     */
    private final Provider chimeRemoverProvider;
    private final AccountStreamsProvider flowable;
    private final RevokeEventLogger eventLogger;
    /**
     * Read once in the constructor; when it is true, onStart and onStop leave subscription untouched.
     */
    private final boolean featureEnabled;
    /**
     * Holds the observer that was last handed to the account stream; onStart replaces it only after it
     * reports DISPOSED.
     */
    RxDisposable subscription;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
    }

    public LivingRoomNotificationRevokeManager(PreferenceStore preferenceStore, AccountState accountState, Context applicationContext, IncognitoController incognitoController, AdEventDispatcher eventBus, RevokeEventLogger eventLogger,
            Provider chimeNotificationRemoverProvider, AccountStreamsProvider flowable, ScreenEventSource dispatcherProvider, Backend appConfig) {
        super(dispatcherProvider);
        this.preferenceStore = preferenceStore;
        this.accountState = accountState;
        this.eventBus = eventBus;
        this.eventLogger = eventLogger;
        this.chimeRemoverProvider = chimeNotificationRemoverProvider;
        // "notification" is the value of Context.NOTIFICATION_SERVICE; this manager is used for
        // the legacy lookup and cancel.
        this.notificationManager = (NotificationManager) applicationContext.getSystemService("notification");
        this.flowable = flowable;
        RxObservable accountStream = flowable.getAccountStateStream();
        RevokeStateListener listener = new RevokeStateListener(this);
        Scheduler2 onError = RxCoreFunctions.e;
        RxAction onComplete = RxCoreFunctions.c;
        // The observer wraps a RevokeStateListener bound to this instance, together with the RxCoreFunctions
        // handlers; the same object is then kept as subscription.
        RxLambdaObserver observer = new RxLambdaObserver(listener, onError, onComplete);
        // A NullPointerException passes through unchanged. Any other throwable goes to RxFatalErrors.a and
        // RxStreamHooks.a and is then rethrown as a NullPointerException whose cause is the original, so
        // callers see only NullPointerException from this step.
        try {
            accountStream.e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Assigned only after the hand-off succeeded; if it fails, the constructor throws before
        // the field is set.
        this.subscription = observer;
        incognitoController.registerListener(this);
        int i = FlagConstants.value;
        // Evaluated once here, so later backend changes do not alter how onStart and onStop behave for this
        // instance.
        featureEnabled = appConfig.getInt(1073951412) != 0;
    }

    /**
     * Logs the throwable under the MDX.NotificationRevokeManager tag with a fixed call-site record
     * naming hideChimeNotification; it does not rethrow.
     */
    static void reportHideFailure(Throwable e) {
        CommonHelpers.logWithCallSite(PrimesLoggerHolder.singletonLogger.d().h(MdxLogTag.a, "MDX.NotificationRevokeManager"),
                "Failed to save LR notification hidden state.",
                "com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager",
                "hideChimeNotification", '\u0106', "LivingRoomNotificationRevokeManager.java", e);
    }

    /**
     * Same as reportHideFailure, except that the call-site record names
     * isChimeNotificationShowing.
     */
    static void reportShowingCheckFailure(Throwable e) {
        CommonHelpers.logWithCallSite(PrimesLoggerHolder.singletonLogger.d().h(MdxLogTag.a, "MDX.NotificationRevokeManager"),
                "Failed to save LR notification hidden state.",
                "com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager",
                "isChimeNotificationShowing", '\u013b', "LivingRoomNotificationRevokeManager.java", e);
    }

    /**
     * Empty callbacks; of this group only onStart and onStop react.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // With the flag on, nothing is recreated even if the observer was disposed.
        if (!featureEnabled) {
            // Rebuilding only when the stored observer reports DISPOSED keeps repeated onStart calls
            // from handing extra observers to the stream.
            if (((RxLambdaObserver) subscription).get() == RxDisposableHelper.DISPOSED) {
                RxObservable accountStream = flowable.getAccountStateStream();
                RevokeStateListener listener = new RevokeStateListener(this);
                Scheduler2 onError = RxCoreFunctions.e;
                RxAction onComplete = RxCoreFunctions.c;
                RxLambdaObserver observer = new RxLambdaObserver(listener, onError, onComplete);
                try {
                    accountStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Replaces the disposed observer, so a later onStop call acts on the live one.
                subscription = observer;
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Skipped when the flag is on, matching the guard in d.
        if (!featureEnabled) {
            RxDisposableHelper.b((AtomicReference)subscription);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onDetach() {
    }

    @Subscribe
    public void handleMdxSessionStatusEvent(SessionStatusEvent event) {
        // Only events that carry a session act, and only when some notification is present; an
        // event with a null session leaves the bus registration in place.
        if (event.session != null && (isChimeNotificationShowing() || hasActiveLegacyNotification())) {
            // Code 8 marks this session trigger; the sign-out and incognito paths log 9.
            this.eventLogger.logEvent(8);
            // Each kind is checked again on its own, so only notifications still present are
            // removed. hasActiveLegacyNotification also clears stale stored state when its target
            // is gone.
            if (isChimeNotificationShowing()) {
                this.hideChimeNotification();
            }
            if (hasActiveLegacyNotification()) {
                PreferenceStore store = this.preferenceStore;
                NotificationManager nm = this.notificationManager;
                SharedPreferences prefs = store.preferences;
                // The defaults -1 and empty tag are what clearLastNotificationState writes.
                // NotificationManager.cancel removes a notification only when both tag and id
                // match the posted one.
                int lastNotificationId = prefs.getInt("mdx.last_lr_notification_shown_id", -1);
                String lastNotificationTag =
                        prefs.getString("mdx.last_lr_notification_shown_tag", "");
                nm.cancel(lastNotificationTag, lastNotificationId);
                // After clearing, the next hasActiveLegacyNotification call returns false at its
                // -1 check without querying active notifications.
                store.clearLastNotificationState();
            }
            // Runs only after a notification was found, so session events keep arriving until one
            // is actually removed.
            this.eventBus.unregister(this);
        }
    }

    @Override
    public final String getName() {
        return "LivingRoomNotificationRevokeManager";
    }

    private final void hideChimeNotification() {
        Optional instance = Optional.of(((ProviderWrapper)this.chimeRemoverProvider).provider.get());
        if (instance.isEmpty()) {
            PrimesLoggerHolder.singletonLogger.d()
                    .h(MdxLogTag.a, "MDX.NotificationRevokeManager")
                    .j("com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager", "hideChimeNotification", 247, "LivingRoomNotificationRevokeManager.java")
                    .q("ChimeNotificationRemover was unexpectedly not present.");
        }
        else {
            // The account id and representation are read once and reused for the removal call.
            String accountId = this.accountState.getAccountId();
            AccountRepresentation accountRepresentation = (AccountRepresentation) this.accountState.getRepresentation();
            try {
                // The remover is fetched again from the provider rather than taken from instance.
                ChimeNotificationRemover remover = (ChimeNotificationRemover) Optional.of(((ProviderWrapper)this.chimeRemoverProvider).provider.get()).get();
                Object[] accountIds = new Object[] {accountId};
                // Reject a null account id before the list is built
                for (int i = 0; i < accountIds.length; i++) {
                    if (accountIds[i] == null) {
                        throw new NullPointerException(CommonHelpers.indexMessage(i, "at index "));
                    }
                }
                // Builds a one-element list holding the account id; a null id has already thrown a
                // NullPointerException carrying an index message for position 0.
                ImmutableSizedList accountIdList = new ImmutableSizedList(accountIds, 1);
                remover.notificationService.removeNotifications(accountRepresentation, accountIdList);
                // After removal, a callback wrapping RevokeSuccessCallback is attached to the
                // account's revoke future.
                ListenableFuture listenableFuture = this.accountState.getRevokeFuture();
                Executor executor = BackgroundExecutors.lock;
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                CallbackWrapper callback = new CallbackWrapper(BackgroundExecutors.ignoreSuccess, null, new RevokeSuccessCallback());
                TraceState threadState = (TraceState) Tracer.STATE.get();
                Trace currentTrace = threadState.trace;
                // Reuses the thread's current trace unless it is null or the empty marker, in
                // which case a new trace is built from the thread state; either way the callback
                // gets a trace.
                Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceRoots.currentOrRoot(threadState) : currentTrace;
                Futures.addCallback(listenableFuture, new TracedCallback(trace, callback), directExecutor);
            }
            catch (ChimeRemovalException e) {
                // Only ChimeRemovalException is caught and logged; any other exception from
                // removal or listener setup propagates to the triggering handler.
                CommonHelpers.logWithCallSite(PrimesLoggerHolder.singletonLogger.d()
                        .h(MdxLogTag.a, "MDX.NotificationRevokeManager"), "Failed to remove notification.", "com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager", "hideChimeNotification", '\u0109', "LivingRoomNotificationRevokeManager.java", e);
            }
        }
    }

    /**
     * Returns true only when a representation exists, the account id is non-empty, and the Chime
     * service reports the notification as showing. A false answer from the service also attaches
     * RevokeRetryCallback to the revoke future, so every negative check adds another listener.
     */
    private final boolean isChimeNotificationShowing() {
        Optional instance = Optional.of(((ProviderWrapper)this.chimeRemoverProvider).provider.get());
        if (instance.isEmpty()) {
            PrimesLoggerHolder.singletonLogger.d()
                    .h(MdxLogTag.a, "MDX.NotificationRevokeManager")
                    .j("com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager", "isChimeNotificationShowing", 289, "LivingRoomNotificationRevokeManager.java")
                    .q("ChimeNotificationRemover was unexpectedly not present.");
        }
        else {
            AccountState accountState = this.accountState;
            AccountRepresentation accountRepresentation = (AccountRepresentation) accountState.getRepresentation();
            // With no representation, or with a null or empty id, it returns false without asking
            // the service and attaches no callback.
            if (accountRepresentation != null) {
                String accountId = accountState.getAccountId();
                if (!TextUtils.isEmpty(accountId)) {
                    boolean isShowing =
                            ((ChimeNotificationRemover) Optional.of(((ProviderWrapper)this.chimeRemoverProvider).provider.get()).get()).notificationService.isNotificationShowing(accountRepresentation, accountId);
                    if (!isShowing) {
                        ListenableFuture listenableFuture = accountState.getRevokeFuture();
                        Executor executor = BackgroundExecutors.lock;
                        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                        CallbackWrapper callback = new CallbackWrapper(BackgroundExecutors.ignoreSuccess, null, new RevokeRetryCallback());
                        TraceState threadState = (TraceState) Tracer.STATE.get();
                        Trace currentTrace = threadState.trace;
                        Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceRoots.currentOrRoot(threadState) : currentTrace;
                        Futures.addCallback(listenableFuture, new TracedCallback(trace, callback), directExecutor);
                        return isShowing;
                    }
                    else {
                        return isShowing;
                    }
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return false;
    }

    /**
     * Tests whether the stored legacy notification is still posted by matching both id and tag
     * against the active list. Example: with stored id 42 and tag "a", an active entry with id 42
     * and tag "b" does not match, so the stored state is cleared and false is returned.
     */
    private final boolean hasActiveLegacyNotification() {
        boolean containsKey = false;
        PreferenceStore store = preferenceStore;
        NotificationManager nm = notificationManager;
        SharedPreferences prefs = store.preferences;
        int lastNotificationId = prefs.getInt("mdx.last_lr_notification_shown_id", -1);
        // -1 is the cleared marker, so no system query happens.
        if (lastNotificationId == -1) {
            return false;
        }
        else {
            StatusBarNotification[] activeNotifications = nm.getActiveNotifications();
            // A null active list is treated as absence, and the stored state is cleared.
            if (activeNotifications == null) {
                store.clearLastNotificationState();
                return false;
            }
            else {
                int i = 0;
                for (int iLength = activeNotifications.length; i < iLength; i++) {
                    StatusBarNotification statusBarNotification = activeNotifications[i];
                    // The tag is reread from preferences for each entry, and null entries are
                    // skipped.
                    String lastNotificationTag = prefs.getString("mdx.last_lr_notification_shown_tag", "");
                    if (statusBarNotification != null && statusBarNotification.getId() == lastNotificationId && TextUtils.equals(statusBarNotification.getTag(), lastNotificationTag)) {
                        containsKey = true;
                        break;
                    }
                }
                // Clearing on a miss makes future calls stop at the -1 check until a new id is
                // stored.
                if (!containsKey) {
                    store.clearLastNotificationState();
                }
                return containsKey;
            }
        }
    }

    @Override
    public final void onEnterIncognito() {
        // Same sequence as onSignOutEvent, but the bus registration is kept, so later session or
        // sign-out events can still act.
        if (isChimeNotificationShowing() || hasActiveLegacyNotification()) {
            this.eventLogger.logEvent(9);
            if (isChimeNotificationShowing()) {
                hideChimeNotification();
            }
            if (hasActiveLegacyNotification()) {
                PreferenceStore store = preferenceStore;
                NotificationManager nm = notificationManager;
                SharedPreferences prefs = store.preferences;
                int lastNotificationId = prefs.getInt("mdx.last_lr_notification_shown_id", -1);
                String lastNotificationTag =
                        prefs.getString("mdx.last_lr_notification_shown_tag", "");
                nm.cancel(lastNotificationTag, lastNotificationId);
                store.clearLastNotificationState();
            }
        }
    }

    @Override
    public final void onExitIncognito() {
    }

    @Override
    public final void onIncognitoAutoTerminated() {
    }

    @Subscribe
    public void onSignOutEvent(SignOutEvent event) {
        // Logs 9 like onEnterIncognito, then unregisters only when something was found and
        // removed.
        if (isChimeNotificationShowing() || hasActiveLegacyNotification()) {
            this.eventLogger.logEvent(9);
            if (isChimeNotificationShowing()) {
                hideChimeNotification();
            }
            if (hasActiveLegacyNotification()) {
                PreferenceStore store = this.preferenceStore;
                NotificationManager nm = this.notificationManager;
                SharedPreferences prefs = store.preferences;
                int lastNotificationId = prefs.getInt("mdx.last_lr_notification_shown_id", -1);
                String lastNotificationTag =
                        prefs.getString("mdx.last_lr_notification_shown_tag", "");
                nm.cancel(lastNotificationTag, lastNotificationId);
                store.clearLastNotificationState();
            }
            this.eventBus.unregister(this);
        }
    }
}

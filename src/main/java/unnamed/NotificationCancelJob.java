/*
 * Coroutine body that cancels one tray notification by tag and id, then disables the handler's
 * optional receiver when no remaining tray notification belongs to this client. Calling a with a
 * continuation builds a fresh copy bound to it and runs b at once, and b does all its work without
 * suspending. PageCacheClearJob and PageCacheRemoveJob run it on the handler's dispatcher.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import androidx.core.app.NotificationManagerCompat;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class NotificationCancelJob extends KotlinSuspendLambda implements KotlinFunction1 {
    final Context context;
    final String tag;
    final int id;
    final SystemTrayHandler owner;

    /**
     * The arity 1 passed to super matches a, which takes the continuation as its single argument.
     */
    public NotificationCancelJob(Context context, String str, int i, SystemTrayHandler handler, KotlinContinuation continuation) {
        super(1, continuation);
        this.context = context;
        this.tag = str;
        this.id = i;
        this.owner = handler;
    }

    @Override
    public final Object a(Object obj) {
        KotlinContinuation continuation = (KotlinContinuation) obj;
        return new NotificationCancelJob(this.context, this.tag, this.id, this.owner, continuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        try {
            // A Result.Failure input is rethrown before anything is cancelled.
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            Context context = this.context;
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            String tag = this.tag;
            int id = this.id;
            // The cancel comes first, so the scan below runs only after this notification was
            // asked to go.
            notificationManagerCompat.cancel(tag, id);
            CallerClassLogger logger = SystemTrayHandler.logger;
            SystemTrayHandler handler = this.owner;
            // Keeps the receiver enabled while a notification of this client is still shown.
            checkReceiver:
            {
                // With no toggle present the scan is skipped and b just returns unit.
                if (handler.receiverToggle.isPresent()) {
                    try {
                        Object systemService = handler.context.getSystemService(NotificationManager.class);
                        // getClass() on a null service throws NullPointerException, a
                        // RuntimeException, so the catch below logs it and leaves the receiver
                        // alone.
                        systemService.getClass();
                        NotificationManager manager = (NotificationManager) systemService;
                        int i = 0;
                        StatusBarNotification[] activeNotifications;
                        try {
                            activeNotifications = manager.getActiveNotifications();
                            activeNotifications.getClass();
                        } catch (RuntimeException e) {
                            // A failing query is passed to the catch below, which leaves the
                            // receiver enabled.
                            throw e;
                        }
                        int length = activeNotifications.length;
                        // If the loop ends without a match, including when no notifications are
                        // active at all, the receiver is disabled.
                        for (; i < length; i++) {
                            StatusBarNotification notification = activeNotifications[i];
                            int flags = NotificationExtras.defaultFlags;
                            notification.getClass();
                            // Only notifications with a tray key count toward keeping the receiver
                            // on.
                            if (NotificationExtras.trayKeyOf(notification) != null) {
                                AccountManager2 accountManager2 = handler.accountManager;
                                notification.getClass();
                                Bundle extras = notification.getNotification().extras;
                                extras.getClass();
                                String clientId = NotificationExtras.getString(extras, "chime.client_id");
                                // A missing client id counts as a match, so such a notification
                                // also keeps the receiver on. Example: with only client id "a"
                                // shown and this client being "b", the loop finishes and the
                                // receiver is disabled.
                                if (clientId == null || clientId.equals(accountManager2.clientId())) {
                                    break checkReceiver;
                                }
                            }
                        }
                        ((ReceiverToggle) handler.receiverToggle.get()).disable();
                    } catch (RuntimeException e) {
                        LogHelper.logWithCause(SystemTrayHandler.logger.d(), "Failed to fetch notifications, so not disabling receiver.", e);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow lets a checked exception from a Result.Failure leave b, which declares
            // none, unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Coroutine body that posts one tray notification under a tag with id 0, delaying it first when
 * the handler's smoothed posting rate has reached a configured limit. b compares
 * 1/estimateDelay(now) with the limit from a supplier, sleeps through KotlinDelay if needed, then
 * counts the post, notifies, updates the shared LatencyEstimate and enables the optional receiver.
 * The estimate lives on the handler, so every refresh job of that handler feeds the same rate.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Notification;
import android.content.Context;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.gnp_android.features.SystemTrayNotifications;
import androidx.core.app.NotificationManagerCompat;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class NotificationRefreshJob extends KotlinSuspendLambda implements KotlinFunction1 {
    /**
     * Keeps the rate-limit outcome across the suspension: set to 1 before delaying, then read back
     * as waited after resuming.
     */
    int lockTime;
    /**
     * 0 on the first run of b and 1 once it has suspended in the delay; any non-zero value resumes
     * after the delay.
     */
    int label;
    final SystemTrayHandler owner;
    final NotificationEventInfo listener;
    final Context context;
    /**
     * Reported only as a metric field; it does not change whether the notification is posted.
     */
    final boolean androidEnabled;
    final String tag;
    final Notification notification;

    public NotificationRefreshJob(SystemTrayHandler handler, NotificationEventInfo eventInfo, Context context, boolean z, String str, Notification notification, KotlinContinuation continuation) {
        super(1, continuation);
        this.owner = handler;
        this.listener = eventInfo;
        this.context = context;
        this.androidEnabled = z;
        this.tag = str;
        this.notification = notification;
    }

    @Override
    public final Object a(Object obj) {
        KotlinContinuation continuation = (KotlinContinuation) obj;
        return new NotificationRefreshJob(this.owner, this.listener, this.context, this.androidEnabled, this.tag, this.notification, continuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean rateLimited;
            computeRateLimit:
            {
                int waited;
                if (this.label != 0) {
                    waited = this.lockTime;
                    // A Result.Failure carries a failure from the delay, and it is rethrown here.
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    }
                } else {
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    }
                    // limit is compared with 1/estimateDelay, and estimateDelay is in seconds, so
                    // limit is in events per second.
                    float limit = (float) ((SystemTrayNotificationsSource) ((Supplier) SystemTrayNotifications.instance.supplier).get()).rateLimit();
                    SystemTrayHandler handler = this.owner;
                    long epochMilli = handler.clock.now().toEpochMilli();
                    LatencyEstimate latencyEstimate = handler.latencyEstimate;
                    // Without a previous event the rate is 0, so any positive limit lets the post
                    // through at once with rateLimited false. Example: a last event 100 ms ago and
                    // estimatedInterarrival 1.0 give 0.3*0.1 + 0.7*1.0 = 0.73 s, a rate near 1.37,
                    // which meets a limit of 1.0.
                    if (!((latencyEstimate.lastEventTime == null ? 0.0f : (float) (1.0d / latencyEstimate.estimateDelay(epochMilli))) >= limit)) {
                        rateLimited = false;
                        break computeRateLimit;
                    }
                    Long lastEventTime = latencyEstimate.lastEventTime;
                    long j;
                    if (lastEventTime != null) {
                        long longValue = lastEventTime;
                        double delay;
                        // Wait until the smoothed rate would drop back to the limit.
                        if (!((latencyEstimate.lastEventTime == null ? 0.0f : (float) (1.0d / latencyEstimate.estimateDelay(epochMilli))) <= limit) && (delay = (1.0d / limit
                                - latencyEstimate.estimatedInterarrival * 0.7d) * 1000.0d / 0.30000000000000004d - (epochMilli - longValue)) > 0.0d) {
                            // Continuing the example: (1/1.0 - 0.7*1.0)*1000/0.3 - 100 is about
                            // 900 ms; ceil rounds any fraction up to the next whole millisecond.
                            j = (long) Math.ceil(delay);
                        } else {
                            // Also reached when the rate equals the limit exactly or the computed
                            // wait has already passed; the job still counts as rate limited.
                            j = 0L;
                        }
                    } else {
                        j = 0L;
                    }
                    NotificationEventInfo eventInfo = this.listener;
                    if (eventInfo != null) {
                        // Records the planned delay, which is 0 when no wait was needed, on the
                        // caller's event info.
                        eventInfo.delayMillis = new Long(j);
                    }
                    // Both fields are set before calling delay, so a resumed b takes the label !=
                    // 0 branch and finds waited = 1.
                    this.lockTime = 1;
                    this.label = 1;
                    // If delay suspends, b returns the marker and is later resumed with the
                    // delay's result; otherwise it goes on inline with waited = 1.
                    if (KotlinDelay.a(j, this) == suspended) {
                        return suspended;
                    }
                    waited = 1;
                }
                CallerClassLogger logger = SystemTrayHandler.logger;
                SystemTrayHandler handler = this.owner;
                long epochMilli = handler.clock.now().toEpochMilli();
                LatencyEstimate latencyEstimate = handler.latencyEstimate;
                float rate = latencyEstimate.lastEventTime == null ? 0.0f : (float) (1.0d / latencyEstimate.estimateDelay(epochMilli));
                new Float(rate);
                // waited is 1 only on the delayed path, so rateLimited is true exactly when the
                // rate had reached the limit, even if the wait was 0 ms.
                if (1 == waited) {
                    rateLimited = true;
                } else {
                    rateLimited = false;
                }
            }
            SystemTrayHandler handler = this.owner;
            TrayMetrics metrics = (TrayMetrics) handler.metricsProvider.get();
            Context context = this.context;
            boolean areEnabled = this.androidEnabled;
            AccountManager2 accountManager2 = handler.accountManager;
            String packageName = context.getPackageName();
            String clientId = accountManager2.clientId();
            StreamzCounter streamzCounter = (StreamzCounter) metrics.postedCounter.get();
            // validate is called on these values before incrementBy adds one post under the same
            // values.
            Object[] objArr = {packageName, clientId, areEnabled, rateLimited};
            streamzCounter.validate(objArr);
            streamzCounter.incrementBy(1L, new StreamzFieldValues(objArr));
            // The id is always 0, so the tag alone tells these notifications apart;
            // PageCacheClearJob cancels with the same tag and id 0.
            NotificationManagerCompat.from(context).notify(this.tag, 0, this.notification);
            long epochMilli = handler.clock.now().toEpochMilli();
            LatencyEstimate latencyEstimate = handler.latencyEstimate;
            // The estimate is updated before lastEventTime is overwritten, since estimateDelay
            // measures the gap from the previous event. Example: an estimate of 1.0 s and a 2 s
            // gap give 0.3*2 + 0.7*1.0 = 1.3 s. The first post only sets lastEventTime and keeps
            // the 1000 s start value.
            if (latencyEstimate.lastEventTime != null) {
                latencyEstimate.estimatedInterarrival = latencyEstimate.estimateDelay(epochMilli);
            }
            latencyEstimate.lastEventTime = epochMilli;
            Optional receiverToggle = handler.receiverToggle;
            // Posting enables the receiver; NotificationCancelJob may later disable it when none
            // of this client's notifications remain.
            if (receiverToggle.isPresent()) {
                ((ReceiverToggle) receiverToggle.get()).enable();
            }
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

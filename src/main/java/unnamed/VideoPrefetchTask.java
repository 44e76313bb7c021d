/*
 * Holds everything a prefetch job needs and controls its life cycle. The constructor checks the
 * two required inputs and derives offline and unknown-size state from the viewport dimensions.
 * createRunnable hands the task to a PrefetchTask that does the work, and buildRequestConfig turns
 * the derived size state into request settings. cancel tears the job down in a fixed order: child
 * tasks first, then the held download session and its stop event, then the cancel event, then the
 * subscription.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoPrefetchTask extends AbstractTask {
    public final PrefetchSessionFactory sessionFactory;
    public final PlayerConfigMessage playerResponse;
    public final PlaybackController2 playbackController;
    public final ActionLoggerFactory playbackMonitor;
    public final CacheContext errorReporter;
    public final boolean isOffline;
    public final boolean hasUnknownSize;
    public final PrefetchListener3 callbacks;
    private final AdEventDispatcher eventLogger;
    private final int unknownSizePenalty;
    /**
     * Read by cancel to decide whether a CancelEvent is still posted; cancel itself never sets it.
     */
    public volatile boolean cancelled;
    public RxDisposable subscription;
    /**
     * May be null, in which case cancel skips the session teardown.
     */
    final CacheDownloadTask listenerHolder;
    public final Optional viewportSupplier;
    public final PlayerComponent timeSource;

    public VideoPrefetchTask(Executor executor,
                ImmutableLinkedSet adBreakPlacementIds,
                Listeners listeners,
                PrefetchSessionFactory sessionFactory,
                PlayerConfigMessage playerResponse,
                ViewportDimensions viewportDimensions,
                CacheDownloadTask adPlayer,
                AdEventDispatcher eventDispatcher,
                Optional viewportSupplier,
                PlayerComponent timeSource,
                PlaybackController2 playbackController,
                ActionLoggerFactory playbackMonitor,
                CacheContext errorReporter) {
        super(executor, adBreakPlacementIds, listeners);
        if (sessionFactory == null) {
            // throw null raises a NullPointerException, so a missing session factory or player
            // response fails construction at once.
            throw null;
        }
        this.sessionFactory = sessionFactory;
        if (playerResponse == null) {
            throw null;
        }
        this.playerResponse = playerResponse;
        this.eventLogger = eventDispatcher;
        this.playbackController = playbackController;
        this.playbackMonitor = playbackMonitor;
        this.errorReporter = errorReporter;

        int vpWidth = viewportDimensions.width;
        int vpHeight = viewportDimensions.height;
        // Any dimension below zero marks the size as unknown, and that also forces isOffline to
        // true.
        boolean unknownSize = vpWidth < 0 || vpHeight < 0;
        this.isOffline = viewportDimensions.offline || unknownSize;
        this.hasUnknownSize = unknownSize;
        // Only set when a dimension is negative; otherwise -1.
        this.unknownSizePenalty = unknownSize ? Math.max(Math.abs(vpWidth), Math.abs(vpHeight)) : -1;
        this.listenerHolder = adPlayer;
        this.viewportSupplier = viewportSupplier;
        this.timeSource = timeSource;
        // Built last, so the callbacks object sees every field assigned above through this task.
        this.callbacks = new PrefetchListener3(this);
    }

    @Override
    public final void cancel() {
        // Each child is flagged and notified before the session is touched, so the children are
        // already stopped if the session teardown below throws.
        stopped = true;
        for (Iterator it = children.iterator(); it.hasNext(); ) {
            CancellableTask task = (CancellableTask) it.next();
            task.cancelled = true;
            task.notifyCancel();
        }
        CacheDownloadTask holder = this.listenerHolder;
        if (holder != null) {
            DownloadSession prefetchSession = holder.session;
            if (prefetchSession != null) {
                ErrorCategory category = ErrorCategory.ABR;
                // These two steps run outside the session lock, before the session monitor is
                // taken.
                prefetchSession.loader.cancelLoad();
                prefetchSession.cancelledFlag.set(true);
                // Locks are taken in a fixed order, the session first and then the download task's
                // lockObject; other code that takes both should keep this order to avoid deadlock.
                synchronized (prefetchSession) {
                    DownloadTask downloadTask = prefetchSession.session;
                    if (downloadTask != null) {
                        synchronized (downloadTask.lockObject) {
                            downloadTask.cancelled = true;
                            downloadTask.evictOnCancel = false;
                        }
                    }
                }
                // Clearing the session makes a second cancel skip this block, so the StopEvent is
                // posted at most once per session.
                holder.session = null;
                AdEventDispatcher dispatcher = holder.eventDispatcher;
                StopEvent stopEvent = new StopEvent();
                String tag = stopEvent.getClass().getSimpleName();
                Object lock = AdEventDispatcher.lock;
                // The event is posted directly and is also dispatched as an AdEventTask built with
                // the shared dispatcher lock.
                dispatcher.post(stopEvent);
                dispatcher.dispatch(Tracing.wrap(new AdEventTask(dispatcher, lock, stopEvent)), false);
            }
        }
        // Skipped when cancelled is already true, so no further CancelEvent is posted.
        if (!cancelled) {
            AdEventDispatcher dispatcher = eventLogger;
            CancelEvent cancelEvent = new CancelEvent();
            String tag = cancelEvent.getClass().getSimpleName();
            Object lock = AdEventDispatcher.lock;
            dispatcher.post(cancelEvent);
            dispatcher.dispatch(Tracing.wrap(new AdEventTask(dispatcher, lock, cancelEvent)), false);
        }
        if (subscription != null) {
            // A non-null subscription is passed to RxSubscriptionHelper.c as an AtomicReference.
            RxSubscriptionHelper.c((AtomicReference) subscription);
        }
    }

    @Override
    protected final Runnable createRunnable() {
        // Each call returns a new PrefetchTask bound to this same task and its shared state.
        return new PrefetchTask(this);
    }

    /**
     * Starts from priority 0 and loopMode 1. A positive unknownSizePenalty selects flags 7 and
     * becomes the priority, so 720 gives flags 7 with priority 720. A value of -1, or any other
     * non-positive value, keeps priority 0 with flags 8.
     */
    public final PlaybackRequestConfig buildRequestConfig() {
        PlaybackRequestConfigBuilder builder = new PlaybackRequestConfigBuilder();
        builder.priority = 0;
        builder.loopMode = 1;
        int penalty = this.unknownSizePenalty;
        if (penalty > 0) {
            builder.flags = 7;
            builder.priority = penalty;
        } else {
            builder.flags = 8;
        }
        return builder.build();
    }
}

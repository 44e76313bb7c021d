/*
 * Shared holder of one loading player and its subscriptions for the video being prepared.
 * subscribeToEvents runs once after construction; it wires PrimarySourceListener and
 * VideoChangeListener to two streams and keeps both subscriptions in disposables. PlayerInitAction
 * later fills videoId, player and subscription. release clears all three, and VideoChangeListener
 * triggers it when an event names the stored id. The static renderer array and track selector are
 * shared by every player built for any cache.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoPlayerCache {

	/**
	 * One NoOpRenderer instance, returned by NoOpRendererFactory for every player.
	 */
	public static final Renderer[] RENDERERS = { new NoOpRenderer() };
	public static final EmptyTrackSelector TRACK_SELECTOR = new EmptyTrackSelector();
	public static final RxFlowable noOpObservable;
	public final RxCompositeDisposable disposables;
	public final StreamConfig streamingConfig;
	public final EventLogger eventLogger;
    public final RequestFactory requestFactory;
	public final ContextHolder appContext;
	public final BufferLoadControl loadControl;
	/**
	 * Null until PlayerInitAction builds a player, and null again after release.
	 */
	public ExoPlayer player;
	public final RxFlowable observeOn;
	private final RxFlowable eventObservable;
	private final RxFlowable playerObservable;
	/**
	 * Set by PlayerInitAction and disposed by release; while it is null, the next player build
	 * subscribes again.
	 */
	public RxDisposable subscription;
	/**
	 * Id of the video the player was prepared for; while it is null, no player is prepared and
	 * VideoChangeListener ignores events.
	 */
	public String videoId;

	public VideoPlayerCache(final StreamConfig streamingConfig, final EventLogger eventLogger,
			final RequestFactory requestFactory, final ContextHolder appContext, final BufferLoadControl loadControl,
			final RxFlowable eventObs, final RxFlowable observeOn, final RxFlowable playerObs) {
        this.disposables = new RxCompositeDisposable(0);
		this.streamingConfig = streamingConfig;
		this.eventLogger = eventLogger;
		this.requestFactory = requestFactory;
		this.appContext = appContext;
		this.loadControl = loadControl;
		this.eventObservable = eventObs;
		this.observeOn = observeOn;
		this.playerObservable = playerObs;
	}

    /**
     * Subscribes PrimarySourceListener to the event stream and VideoChangeListener to the player
     * stream, both logging errors through RxErrorLogger. The second subscription is made only
     * after the first succeeds, and each joins disposables only after its own subscribe returns.
     * Failures other than NullPointerException go to RxFatalErrors.a and RxStreamHooks.a and are then rethrown as
     * the cause of a NullPointerException.
     */
    public final void subscribeToEvents() {
        final PrimarySourceListener consumer = new PrimarySourceListener(this);
        final RxErrorLogger consumer2 = new RxErrorLogger();
        final RxAction emptyAction = RxCoreFunctions.c;
        final RxLambdaSubscriber s = new RxLambdaSubscriber(consumer, consumer2, emptyAction);
        try {
            final RxBiFunction onSubscribe = RxStreamHooks.r;
            eventObservable.k(s);
            this.disposables.d(s);
            final Scheduler2 consumer3 = new VideoChangeListener(this);
            final RxErrorLogger consumer4 = new RxErrorLogger();
            final RxLambdaSubscriber s2 = new RxLambdaSubscriber(consumer3, consumer4, emptyAction);
            try {
                final RxBiFunction onSubscribe2 = RxStreamHooks.r;
                this.playerObservable.k(s2);
                this.disposables.d(s2);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                RxFatalErrors.a(t);
                RxStreamHooks.a(t);
                NullPointerException s3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                s3.initCause(t);
                throw s3;
            }
        }
        catch (NullPointerException ex2) {
            throw ex2;
        }
        catch (Throwable t2) {
            RxFatalErrors.a(t2);
            RxStreamHooks.a(t2);
            NullPointerException s4 = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            s4.initCause(t2);
            throw s4;
        }
    }

    public final void release() {
        // Cleared first so later VideoChangeListener events stop matching while the player is torn
        // down.
        this.videoId = null;
        final ExoPlayer player = this.player;
        if (player != null) {
            player.stop();
            player.release();
            this.player = null;
        }
        final RxDisposable subscription = this.subscription;
        if (subscription != null) {
            // Disposes through RxSubscriptionHelper.c, which needs the stored subscription to be an
            // AtomicReference; the field is then nulled so a later player build subscribes afresh.
            RxSubscriptionHelper.c((AtomicReference) subscription);
            this.subscription = null;
        }
    }

    /**
     * Seeks to a position given relative to the first timeline window: the window's
     * positionInFirstPeriodUs divided by 1000 is subtracted first, e.g. positionMs 12,000 with
     * 5,000,000 becomes 7,000.
     * Nothing happens without a player or with an empty timeline.
     */
    public final void seekToPosition(long positionMs) {
        final ExoPlayer player = this.player;
        if (player != null) {
            final Timeline b = player.getCurrentTimeline();
            if (b.getWindowCount() != 0) {
                final Timeline.Window mediaWindow = new Timeline.Window();
                b.getWindow(0, mediaWindow, 0L);
                final TimeUnit microseconds = TimeUnit.MICROSECONDS;
                positionMs -= mediaWindow.positionInFirstPeriodUs / 1000L;
                // With no current item, the seek targets window index 0.
                final int n = player.getCurrentMediaItemIndex();
                player.seekTo(n, positionMs);
            }
        }
    }

    static {
        // The empty observable RxFlowableEmpty.b is kept as noOpObservable.
        final int bufferSize = RxFlowable.a;
        final RxFlowable empty = RxFlowableEmpty.b;
        final RxMapper onAssembly = RxStreamHooks.j;
        noOpObservable = empty;
    }
}

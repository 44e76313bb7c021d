package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStateReporterTest {

    /** A stream of the player's events that the test pushes values into. */
    static final class Events extends RxFlowable {
        final List<RxEmitter> subscribers = new ArrayList<>();

        @Override
        public void k(Object subscriber) {
            subscribers.add((RxEmitter) subscriber);
        }

        void emit(Object value) {
            for (RxEmitter subscriber : subscribers) subscriber.b(value);
        }
    }

    private final List<String> reported = new ArrayList<>();
    private final CountDownLatch positionReported = new CountDownLatch(1);
    private final StateReportListener listener = new StateReportListener() {
        @Override public void onStateReport(StateReport report) { reported.add("report " + report.reason); }
        @Override public void onDispatchStatus(DispatchStatus status) { reported.add("status " + status); }
        @Override public void setSubtitle(Spanned subtitle) { reported.add("subtitle " + subtitle); }
        @Override public void onPosition(long start, long duration, long buffered, long end, long position) {
            reported.add("position " + position + " of " + start + ".." + end);
            positionReported.countDown();
        }
    };

    private PlaybackStateReporter reporter(ScheduledExecutorService scheduler) {
        return new PlaybackStateReporter(null, null, listener, supplier -> {}, scheduler,
                MoreExecutors.directExecutor(), null, null);
    }

    @Test
    public void followsThePlayersPositionThroughTheConcatenatedSubscriptions() {
        PlaybackStateReporter reporter = reporter(Executors.newSingleThreadScheduledExecutor());
        reporter.lastPositionMs = 5000;
        reporter.endMs = 9000;
        Events times = new Events();
        PlayerEvents events = new PlayerEvents();
        events.videoTimeEvents = times;
        PlayerComponent player = (PlayerComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PlayerComponent.class},
                (proxy, method, args) -> method.getName().equals("getPlayerEvents") ? events : null);
        List<String> actions = new ArrayList<>();

        List subscriptions = new ConcatObservable(
                new RunnableProducer(() -> actions.add("start first"), () -> actions.add("stop first")),
                new ArrayObservable(reporter, player),
                new RunnableProducer(() -> actions.add("start third"), () -> actions.add("stop third")))
                .produce(null);
        times.emit(4000L);
        times.emit(7000L);
        times.emit(12000L);

        assertEquals(3, subscriptions.size());
        assertEquals(List.of("start first", "start third"), actions);
        // The position is raised to the last position and capped at the end.
        assertEquals(List.of("position 5000 of 0..9000", "position 7000 of 0..9000", "position 9000 of 0..9000"),
                reported);
        assertEquals(12000L, reporter.positionMs);
    }

    @Test
    public void pollingReportsThePositionUntilItIsDisabled() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        PlaybackStateReporter reporter = reporter(scheduler);
        reporter.positionMs = 3000;
        reporter.endMs = 60000;

        reporter.setPollingEnabled(true);
        assertTrue(positionReported.await(5, TimeUnit.SECONDS));
        reporter.setPollingEnabled(false);
        scheduler.shutdown();

        assertEquals("position 3000 of 0..60000", reported.get(0));
    }

    @Test
    public void dispatchesOneStatusForThePlayState() {
        PlaybackStateReporter reporter = reporter(Executors.newSingleThreadScheduledExecutor());
        reporter.dispatchPlayState();
        assertEquals(List.of(), reported);

        PlaybackSession2 session = new PlaybackSession2();
        session.playerResponse = new PlayerResponseModel();
        session.playerResponse.playerConfig = PlayerConfigModel.DEFAULT;
        reporter.currentSession = session;
        reporter.state = PlayerStatus.READY;
        reporter.isMuted = true;
        reporter.dispatchPlayState();
        reporter.isLive = true;
        reporter.dispatchPlayState();
        reporter.state = PlayerStatus.INTERSTITIAL_REQUESTED;
        reporter.dispatchPlayState();
        reporter.state = PlayerStatus.PLAYBACK_INTERRUPTED;
        reporter.dispatchPlayState();

        assertEquals(List.of("status DEFAULT_MUTED", "status LIVE_MUTED", "status LIVE_INTERSTITIAL_NO_DATA"), reported);
    }

    @Test
    public void subscriptionTasksForwardTheControlsStateReportsUntilStopped() throws Exception {
        List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
        CountDownLatch forwarded = new CountDownLatch(1);
        CountDownLatch polled = new CountDownLatch(1);
        StateReportListener reports = new StateReportListener() {
            @Override public void onStateReport(StateReport report) {
                calls.add("report " + report.reason);
                forwarded.countDown();
            }
            @Override public void onDispatchStatus(DispatchStatus status) {}
            @Override public void setSubtitle(Spanned subtitle) {}
            @Override public void onPosition(long start, long duration, long buffered, long end, long position) {
                calls.add("position " + position);
                polled.countDown();
            }
        };
        List<StreamObserver> observers = new ArrayList<>();
        RxDisposable upstream = new RxDisposable() {
            boolean disposed;
            @Override public void dispose() { disposed = true; calls.add("upstream disposed"); }
            @Override public boolean dD() { return disposed; }
        };
        Source source = new Source() {
            @Override public void k(Object observer) {
                observers.add((StreamObserver) observer);
                ((StreamObserver) observer).onSubscribe(upstream);
            }
        };
        SubscriptionControl control = new SubscriptionControl() {
            @Override public void begin() { calls.add("begin"); }
            @Override public Source source() { return source; }
            @Override public void end() { calls.add("end"); }
            @Override public void halt() { calls.add("halt"); }
        };
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        PlaybackStateReporter reporter = new PlaybackStateReporter(null, control, reports, supplier -> {},
                scheduler, MoreExecutors.directExecutor(), null, null);
        reporter.positionMs = 2000;
        reporter.endMs = 10000;

        new StartSubscriptionTask(reporter).run();
        new StartSubscriptionTask(reporter).run();
        observers.get(0).onNext(new StateReport(ReportReason.RECOVERABLE_ERROR));
        assertTrue(forwarded.await(5, TimeUnit.SECONDS));
        assertTrue(polled.await(5, TimeUnit.SECONDS));
        new StopSubscriptionTask(reporter).run();
        observers.get(0).onNext(new StateReport(ReportReason.UNRECOVERABLE_ERROR));
        Thread.sleep(200);
        scheduler.shutdown();

        // One subscription however often it starts; polling reports the position; a stop halts
        // the control and ends the subscription, so later reports are not forwarded.
        assertEquals(1, observers.size());
        assertNull(reporter.pendingResult);
        assertEquals(List.of("begin", "end"), calls.subList(0, 2));
        assertTrue(calls.contains("position 2000"));
        assertTrue(calls.contains("report RECOVERABLE_ERROR"));
        assertTrue(calls.contains("halt"));
        assertTrue(calls.contains("upstream disposed"));
        assertTrue(!calls.contains("report UNRECOVERABLE_ERROR"));
    }
}

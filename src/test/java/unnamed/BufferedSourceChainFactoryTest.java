package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferedSourceChainFactoryTest {
    private static StreamObserver collect(List<Object> items) {
        return new StreamObserver() {
            @Override public void onSubscribe(RxDisposable subscription) {}
            @Override public void onNext(Object item) { items.add(item); }
            @Override public void onError(Throwable error) { items.add(error); }
            @Override public void onComplete() {}
        };
    }

    @Test
    public void theChainSubscribesItsSourceOnceAndDeliversEachItemToAllObserversOnTheScheduler() {
        List<StreamObserver> upstreams = new ArrayList<>();
        Source source = new Source() {
            @Override
            public void k(Object observer) {
                StreamObserver upstream = (StreamObserver) observer;
                upstreams.add(upstream);
                upstream.onSubscribe(new FlagDisposable(() -> {}));
            }
        };
        List<Runnable> queued = new ArrayList<>();
        RxTaskScheduler scheduler = new RxTaskScheduler() {
            @Override
            public void a(Runnable task) {
                queued.add(task);
            }
        };
        Provider2 sources = () -> source;
        Provider2 schedulers = () -> scheduler;
        Source chain = (Source) new BufferedSourceChainFactory(sources, schedulers).get();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();

        chain.subscribe(collect(first));
        chain.subscribe(collect(second));
        upstreams.get(0).onNext("a");

        assertEquals(1, upstreams.size());
        assertTrue(first.isEmpty());
        new ArrayList<>(queued).forEach(Runnable::run);
        assertEquals(List.of("a"), first);
        assertEquals(List.of("a"), second);
    }
}

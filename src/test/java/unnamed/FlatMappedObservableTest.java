package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FlatMappedObservableTest {

    @Test
    public void theObserverIsSubscribedOnceAndDisposingStopsTheMappedStream() {
        FlagDisposable mappedSubscription = new FlagDisposable(null);
        SourceObservable single = observer -> {
            ((StreamObserver) observer).onSubscribe(new FlagDisposable(null));
            ((StreamObserver) observer).onNext("response");
        };
        ProtoSource mapped = new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                ((StreamObserver) observer).onSubscribe(mappedSubscription);
                ((StreamObserver) observer).onNext("player");
            }
        };
        List<RxDisposable> handed = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        new FlatMappedObservable(single, value -> mapped).subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                handed.add(subscription);
            }

            @Override
            public void onNext(Object item) {
                values.add(item);
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        });

        assertEquals(1, handed.size());
        assertEquals(List.of("player"), values);
        handed.get(0).dispose();
        assertTrue(mappedSubscription.dD());
    }
}

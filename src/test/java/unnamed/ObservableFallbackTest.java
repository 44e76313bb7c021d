package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ObservableFallbackTest {

    @Test
    public void disposingAfterTheSourceFailedStopsTheFallback() {
        FlagDisposable fallbackSubscription = new FlagDisposable(null);
        SourceObservable failing = observer -> {
            ((StreamObserver) observer).onSubscribe(new FlagDisposable(null));
            ((StreamObserver) observer).onError(new RuntimeException("source failed"));
        };
        SourceObservable fallback = observer -> ((StreamObserver) observer).onSubscribe(fallbackSubscription);
        List<RxDisposable> handed = new ArrayList<>();
        new ObservableFallback(failing, new ErrorSupplier(fallback)).subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                handed.add(subscription);
            }

            @Override
            public void onNext(Object item) {
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        });

        handed.get(0).dispose();
        assertTrue(fallbackSubscription.dD());
    }
}

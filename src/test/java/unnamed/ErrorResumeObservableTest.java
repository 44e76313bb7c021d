package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ErrorResumeObservableTest {

    @Test
    public void disposingAfterTheSourceFailedStopsTheResumeStream() {
        FlagDisposable resumeSubscription = new FlagDisposable(null);
        ProtoSource failing = new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                ((StreamObserver) observer).onSubscribe(new FlagDisposable(null));
                ((StreamObserver) observer).onError(new RuntimeException("remote failed"));
            }
        };
        ProtoSource resume = new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                ((StreamObserver) observer).onSubscribe(resumeSubscription);
            }
        };
        List<RxDisposable> handed = new ArrayList<>();
        new ErrorResumeObservable(failing, error -> resume).subscribe(new StreamObserver() {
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
        assertTrue(resumeSubscription.dD());
    }
}

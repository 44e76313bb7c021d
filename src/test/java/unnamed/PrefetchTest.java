package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PrefetchTest {

    private static ProtoSource stream(FlagDisposable subscription, Throwable error) {
        return new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                ((StreamObserver) observer).onSubscribe(subscription);
                if (error != null) {
                    ((StreamObserver) observer).onError(error);
                }
            }
        };
    }

    private static StreamObserver collecting(List<RxDisposable> handed) {
        return new StreamObserver() {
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
        };
    }

    @Test
    public void disposingOrAnErrorStopsTheSourceAndTheRunningStream() {
        // The source hands on one stream and keeps running; disposing stops both.
        FlagDisposable source = new FlagDisposable(null);
        FlagDisposable running = new FlagDisposable(null);
        ProtoSource streams = new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                ((StreamObserver) observer).onSubscribe(source);
                ((StreamObserver) observer).onNext(stream(running, null));
            }
        };
        List<RxDisposable> handed = new ArrayList<>();
        new Prefetch(streams, Functions.IDENTITY, 16, 3).subscribe(collecting(handed));
        handed.get(0).dispose();
        assertTrue(source.dD());
        assertTrue(running.dD());

        // A stream that fails ends the source too.
        FlagDisposable failedSource = new FlagDisposable(null);
        ProtoSource failing = new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                ((StreamObserver) observer).onSubscribe(failedSource);
                ((StreamObserver) observer).onNext(stream(new FlagDisposable(null), new RuntimeException("failed")));
            }
        };
        new Prefetch(failing, Functions.IDENTITY, 16, 3).subscribe(collecting(new ArrayList<>()));
        assertTrue(failedSource.dD());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponsePartMapperTest {
    private static StreamingWatchResponse response(int type) {
        StreamingWatchResponse response = new StreamingWatchResponse();
        response.responseType = type;
        return response;
    }

    private static StreamObserver collect(List<Object> items) {
        return new StreamObserver() {
            @Override public void onSubscribe(RxDisposable subscription) {}
            @Override public void onNext(Object item) { items.add(item); }
            @Override public void onError(Throwable error) { items.add(error); }
            @Override public void onComplete() { items.add("complete"); }
        };
    }

    private static WatchPart part(boolean initial, Set types) {
        if (initial) {
            return new InitialWatchPart(types, null) {
                @Override public void appendTo(WatchRequestProtoBuilder builder) {}
                @Override public void handleResponse(ResponseContext responseContext) {}
                @Override public ProtoSource bindSource(ProtoSource source) { return source; }
            };
        }
        return new WatchPart(types, null) {
            @Override public void appendTo(WatchRequestProtoBuilder builder) {}
            @Override public void handleResponse(ResponseContext responseContext) {}
            @Override public ProtoSource bindSource(ProtoSource source) { return source; }
        };
    }

    @Test
    public void eachPartReadsTheResponsesOfItsTypesTheInitialOneDirectlyTheOthersOnTheScheduler() {
        StreamingWatchResponse first = response(0);
        StreamingWatchResponse second = response(7);
        ProtoSource source = new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                StreamObserver downstream = (StreamObserver) observer;
                downstream.onNext(first);
                downstream.onNext(second);
                downstream.onComplete();
            }
        };
        List<Runnable> queued = new ArrayList<>();
        HostContext scheduler = new HostContext() {
            @Override public Disposable schedule(Runnable runnable) { queued.add(runnable); return () -> {}; }
            @Override public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) { return schedule(runnable); }
        };
        StreamingRequestFactory factory = new StreamingRequestFactory(null, null, null, null, null, null, scheduler, null, null, null);
        ResponsePartMapper mapper = new ResponsePartMapper(factory, source);
        Set unknownOnly = Set.of(StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN);

        List<Object> initial = new ArrayList<>();
        ((ResponseObservable) mapper.apply(part(true, unknownOnly))).subscribe(collect(initial));
        // A type number the app doesn't know counts as the unknown type.
        assertEquals(List.of(first, second, "complete"), initial);

        List<Object> later = new ArrayList<>();
        ((ResponseObservable) mapper.apply(part(false, unknownOnly))).subscribe(collect(later));
        assertTrue(later.isEmpty());
        new ArrayList<>(queued).forEach(Runnable::run);
        assertEquals(List.of(first, second, "complete"), later);

        List<Object> none = new ArrayList<>();
        ((ResponseObservable) mapper.apply(part(true, Collections.emptySet()))).subscribe(collect(none));
        assertEquals(List.of("complete"), none);
    }
}

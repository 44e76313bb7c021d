package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.request.Requester;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResolvingSubtitleRequesterTest {

    private static SubtitleTrack track(String address, String videoId, String id, boolean resolve) {
        return new SubtitleTrack() {
            @Override public String g() { return ""; }
            @Override public boolean q() { return false; }
            @Override
            public String i() {
                return address;
            }

            @Override
            public String m() {
                return videoId;
            }

            @Override
            public String n() {
                return id;
            }

            @Override
            public boolean p() {
                return resolve;
            }
        };
    }

    private static FormatSelector directRequests(boolean on) {
        return (FormatSelector) Proxy.newProxyInstance(FormatSelector.class.getClassLoader(),
                new Class[] {FormatSelector.class},
                (proxy, method, args) -> method.getName().equals("usesDirectRequests") ? on : null);
    }

    private final List<Object> sent = new ArrayList<>();
    private final List<Object[]> errors = new ArrayList<>();
    private final List<String> direct = new ArrayList<>();

    private ResolvingSubtitleRequester requester(boolean directOn, List stored) {
        SubtitleRequester delegate = new SubtitleRequester() {
            @Override
            public void request(SubtitleRequest request, RequestCallback callback) {
                direct.add(request.track.n());
            }

            @Override
            public void requestDirect(SubtitleRequest request, RequestCallback callback) {
                direct.add(request.track.n());
            }
        };
        // The store answers through the callback's future, as FutureRequestCallback says.
        TrackStore store = (videoId, callback) -> ((FutureRequestCallback) callback).future.set(stored);
        Requester network = (request, callback) -> sent.add(request);
        return new ResolvingSubtitleRequester(delegate, Runnable::run, directRequests(directOn),
                () -> store, network);
    }

    private final ListeningRequestCallback callback = new ListeningRequestCallback(new ResponseCallback() {
        @Override
        public void onError(Object request, Exception error) {
            errors.add(new Object[] {request, error});
        }

        @Override
        public void onResponse(Object request, Object response) {}
    });

    @Test
    public void trackWithoutAddressIsResolvedAgainstStoredTracksOfItsVideo() {
        SubtitleTrack other = track("https://captions/fr", "v1", ".fr", false);
        SubtitleTrack stored = track("https://captions/en", "v1", ".en", false);
        requester(true, Arrays.asList(null, other, stored)).request(
                new SubtitleRequest(track(null, "v1", ".en", true)), callback);

        assertEquals(1, sent.size());
        assertSame(stored, ((SubtitleRequest) sent.get(0)).track);
        assertTrue(errors.isEmpty());
        assertTrue(direct.isEmpty());
    }

    @Test
    public void unmatchedTrackFailsWithTheOriginalRequest() {
        SubtitleRequest request = new SubtitleRequest(track(null, "v1", ".de", false));
        requester(false, Arrays.asList(track("https://captions/en", "v1", ".en", false))).request(request, callback);

        assertTrue(sent.isEmpty());
        assertEquals(1, errors.size());
        assertSame(request, errors.get(0)[0]);
        assertTrue(errors.get(0)[1] instanceof IOException);
    }

    @Test
    public void directRequestsSkipResolutionUnlessTheTrackAsksForIt() {
        ResolvingSubtitleRequester requester = requester(true, null);
        requester.request(new SubtitleRequest(track(null, "v1", ".en", false)), callback);
        requester.requestDirect(new SubtitleRequest(track(null, "v1", ".fr", true)), callback);

        assertEquals(Arrays.asList(".en", ".fr"), direct);
        assertTrue(sent.isEmpty());
        // With the store's list absent, a track asking for resolution finds no match.
        requester.request(new SubtitleRequest(track(null, "v1", ".de", true)), callback);
        assertEquals(1, errors.size());
    }
}

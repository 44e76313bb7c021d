package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A found player response goes on down the stream and is stored and told to the loader's listener;
 * the same response again is told only when forced; no response, or a cancelled loader, gives the
 * empty stream.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionalForceMapperTest {
    private final List<PlayerResponseModel> told = new ArrayList<>();

    private PlaybackDataLoader loader() {
        PlaybackListener listener = new PlaybackListener() {
            @Override public void onStateChanged(int state) { }
            @Override public void onErrorReported(PlaybackError playbackError) { }
            @Override public void onComplete() { }
            @Override public void onPlayerResponse(PlayerResponseModel playerResponse) { told.add(playerResponse); }
            @Override public void onPrepared() { }
            @Override public void onFailed(PlaybackError playbackError) { }
            @Override public void onWatchNextLoaded(WatchNextResponseModel watchResponse, String videoId) { }
            @Override public void onReady() { }
            @Override public boolean onAutoplayChanged(boolean canCheckVisibility, boolean isPeekedOrVisible) { return false; }
        };
        return new PlaybackDataLoader(new Handler(Looper.getMainLooper()),
                new PlaybackListenerImpl(listener, null, new PlaybackStateTracker()), null, null);
    }

    private static List<Object> items(Object source) {
        List<Object> items = new ArrayList<>();
        ((ProtoSource) source).subscribe(new StreamObserver() {
            @Override public void onSubscribe(RxDisposable subscription) { }
            @Override public void onNext(Object item) { items.add(item); }
            @Override public void onError(Throwable error) { throw new AssertionError(error); }
            @Override public void onComplete() { items.add("complete"); }
        });
        return items;
    }

    @Test
    public void foundResponseIsToldOnceUnlessForced() {
        PlaybackDataLoader loader = loader();
        PlayerResponseModel response = new PlayerResponseModel();

        List<Object> first = items(new OptionalPlayerMapper(loader, false).apply(Optional.of(response)));
        assertEquals(2, first.size());
        assertSame(response, first.get(0));
        assertSame(response, loader.playerResponse);
        items(new OptionalPlayerMapper(loader, false).apply(Optional.of(response)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told.size());

        items(new OptionalForceMapper(loader, true).apply(Optional.of(response)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, told.size());

        assertEquals(List.of("complete"), items(new OptionalForceMapper(loader, true).apply(Optional.empty())));
        loader.cancelled = true;
        assertEquals(List.of("complete"), items(new OptionalForceMapper(loader, true).apply(Optional.of(new PlayerResponseModel()))));
        assertSame(response, loader.playerResponse);
        assertTrue(loader.pending.isEmpty());
    }
}

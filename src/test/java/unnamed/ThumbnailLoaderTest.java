package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h600dp-mdpi")
public class ThumbnailLoaderTest {
    private final List<Uri> fetched = new ArrayList<>();
    private final List<ResponseCallback> callbacks = new ArrayList<>();
    private final List<Bitmap[]> shown = new ArrayList<>();

    private ThumbnailLoader loader() {
        AccountRepository images = new AccountRepository() {
            @Override
            public RequestFactory createRequest() {
                return (spec, type) -> null;
            }

            @Override
            public void loadImage(ImageView view, ImageSpec spec, RequestFactory options) {
            }

            @Override
            public void fetch(Uri uri, ResponseCallback callback, RequestFactory options) {
                fetched.add(uri);
                callbacks.add(callback);
            }
        };
        ThumbnailHost host = new ThumbnailHost((large, small) -> shown.add(new Bitmap[] {large, small}));
        ThumbnailContext settings = new ThumbnailContext(new SessionState(), new SessionState(), null);
        return new ThumbnailLoader(RuntimeEnvironment.getApplication(), () -> host, null, () -> images,
                settings, Runnable::run, Runnable::run);
    }

    private static ThumbnailCandidates candidates(int... sizes) {
        ThumbnailCandidates candidates = new ThumbnailCandidates();
        for (int i = 0; i < sizes.length; i += 2) {
            Uri uri = Uri.parse("https://thumbnails/" + sizes[i] + "x" + sizes[i + 1]);
            candidates.list.add(new ThumbnailCandidate(sizes[i], sizes[i + 1], () -> uri));
        }
        return candidates;
    }

    @Test
    public void theCandidateClosestToTheScreenIsFetchedAndShownLargeAndSmall() {
        ThumbnailLoader loader = loader();
        loader.loadBestThumbnail(candidates(120, 90, 640, 360, 1280, 720), Optional.empty());

        assertEquals(Uri.parse("https://thumbnails/640x360"), fetched.get(0));
        Bitmap image = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        callbacks.get(0).onResponse(fetched.get(0), image);

        assertEquals(1, shown.size());
        assertSame(image, shown.get(0)[0]);
        assertEquals(64, shown.get(0)[1].getWidth());
        assertEquals(36, shown.get(0)[1].getHeight());
        assertNull(loader.uri);
    }

    @Test
    public void aStaleResponseIsDroppedAndAFailureOrNoCandidateShowsNoThumbnail() {
        ThumbnailLoader loader = loader();
        loader.loadBestThumbnail(candidates(640, 360), Optional.empty());
        loader.loadBestThumbnail(candidates(1280, 720), Optional.empty());
        callbacks.get(0).onResponse(fetched.get(0), Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888));
        assertEquals(0, shown.size());

        callbacks.get(1).onError(fetched.get(1), new Exception("failed"));
        loader.loadBestThumbnail(candidates(), Optional.empty());
        assertEquals(2, shown.size());
        assertNull(shown.get(0)[0]);
        assertNull(shown.get(1)[1]);
        assertEquals(2, fetched.size());
    }
}

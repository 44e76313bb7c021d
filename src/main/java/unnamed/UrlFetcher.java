/*
 * Fetches a composition from a URL; a composition fetched under a key is kept under it.
 */
package unnamed;

import android.content.Context;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import java.util.concurrent.Callable;

public final class UrlFetcher implements Callable {
    private final Context context;
    private final String url;
    private final String key;

    public UrlFetcher(Context context, String url, String key) {
        this.context = context;
        this.url = url;
        this.key = key;
    }

    @Override
    public LottieResult call() {
        return Composition.of(LottieCompositionFactory.fromUrlSync(context, url, key), key);
    }
}

/*
 * Parses a composition from its JSON text; a composition parsed under a key is kept under it.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import java.util.concurrent.Callable;

public final class JsonStringFetcher implements Callable {
    private final String json;
    private final String key;

    public JsonStringFetcher(String json, String key) {
        this.json = json;
        this.key = key;
    }

    @Override
    public LottieResult call() {
        return Composition.of(LottieCompositionFactory.fromJsonStringSync(json, key), key);
    }
}

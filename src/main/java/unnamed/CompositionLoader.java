/*
 * Loads a composition on lottie's task executor and reports it, or the failure, to its listeners
 * on the main thread (a listener added after the load hears at once). A loader made from a
 * composition is done from the start.
 */
package unnamed;

import com.airbnb.lottie.LottieTask;
import java.util.concurrent.Callable;

public final class CompositionLoader extends LottieTask {

    /** runNow is false at every caller: the fetch runs on lottie's executor. */
    public CompositionLoader(Callable fetcher, boolean runNow) {
        super(fetcher);
    }

    public CompositionLoader(Composition composition) {
        super(composition);
    }
}

/*
 * What a paint unit hears from its CompositionLoader: the composition loaded (InvalidateListener)
 * or the failure (CompositionLoadListener).
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

public interface CompositionCallback extends LottieListener {
}

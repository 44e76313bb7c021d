/*
 * A loaded animation: lottie's composition with the figures the paint unit reads (its bounds and
 * its first and last frame). of wraps a loader's result and keeps a composition loaded under a key
 * in CompositionStore.
 */
package unnamed;

import android.graphics.Rect;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

public final class Composition {
    public final LottieComposition lottie;
    public final Rect bounds;
    public final float startFrame;
    public final float endFrame;
    public final float frameRate;

    public Composition(LottieComposition lottie) {
        this.lottie = lottie;
        this.bounds = lottie.getBounds();
        this.startFrame = lottie.getStartFrame();
        this.endFrame = lottie.getEndFrame();
        this.frameRate = lottie.getFrameRate();
    }

    static LottieResult of(LottieResult result, String key) {
        if (result.getValue() == null) {
            return new LottieResult(result.getException());
        }
        Composition composition = new Composition((LottieComposition) result.getValue());
        if (key != null) {
            CompositionStore.instance.cache.put(key, composition);
        }
        return new LottieResult(composition);
    }
}

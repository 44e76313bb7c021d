/*
 * The plain font delegate of an ElementsDrawable: lottie's own, which takes a font from the app's
 * assets.
 */
package unnamed;

import com.airbnb.lottie.FontAssetDelegate;

public final class CallbackHolder2 extends FontAssetDelegate {
}

/*
 * Shows a location step's picture: an animation loaded from its url (cached under its key), or an
 * icon as its IconDisplay says. bindIcon picks the view that shows the icon (the animation view for
 * an animation, else the image view) and hides the other; bindIconSecondary puts the display's
 * content into it: the animation (played at once when autoPlay) or the drawable, with the tint and
 * content description. context resolves icon specs for the helper's callers.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationHelper {
    public final IconResolver context;

    public AnimationHelper(IconResolver context) {
        this.context = context;
    }

    public static void loadAnimation(LottieAnimationView view, String url, String cacheKey) {
        view.setAnimationFromUrl(url, cacheKey);
        view.setVisibility(View.VISIBLE);
        view.playAnimation();
    }

    public static void bindIcon(LottieAnimationView animationView, ImageView imageView, IconDisplay display) {
        boolean animated = display.animationName != null;
        animationView.setVisibility(animated ? View.VISIBLE : View.GONE);
        imageView.setVisibility(animated ? View.GONE : View.VISIBLE);
    }

    public static void bindIconSecondary(LottieAnimationView animationView, ImageView imageView, IconDisplay display) {
        if (display.animationName != null) {
            animationView.setAnimation(display.animationName);
            animationView.setContentDescription(display.contentDescription);
            if (display.autoPlay) {
                animationView.playAnimation();
            }
            return;
        }
        imageView.setImageResource(display.drawableRes);
        if (display.tintColor != 0) {
            imageView.setColorFilter(display.tintColor);
        } else {
            imageView.clearColorFilter();
        }
        imageView.setContentDescription(display.contentDescription);
    }
}

/*
 * One-shot layout listener that gives an optional GradientDrawable background a corner radius of
 * half the view's height once a real height is known. It acts only when the height changed and is
 * positive, then unregisters itself, so later height changes leave the radius as set.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.Optional;

final class CornerRadiusLayoutListener implements View.OnLayoutChangeListener {
   final boolean applyCornerRadius;
   final Optional background;

   public CornerRadiusLayoutListener(boolean cornerRadiusListener, Optional bg) {
      applyCornerRadius = cornerRadiusListener;
      background = bg;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int height = bottom - top;
      // A zero or unchanged height keeps the listener registered for the next layout. Example: a
      // first layout from 0 to 48 sets radius 24 and removes the listener.
      if (height != oldBottom - oldTop && height > 0) {
         // With applyCornerRadius false or no background present, the listener still removes
         // itself once a height arrives.
         if (this.applyCornerRadius) {
            final Optional optBackground = background;
            final CornerRadiusConsumer cornerRadiusConsumer = new CornerRadiusConsumer(height);
            if (true == optBackground.isPresent()) {
               Object drawable = optBackground.get();
               int radiusHeight = cornerRadiusConsumer.height;
               GradientDrawable gradientDrawable = (GradientDrawable)drawable;
               gradientDrawable.mutate();
               gradientDrawable.setCornerRadius(radiusHeight / 2.0f);
            }
         }
         // Only needed once the height is known.
         view.removeOnLayoutChangeListener(this);
      }
   }
}

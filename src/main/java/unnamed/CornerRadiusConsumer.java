/*
 * Consumer that rounds a GradientDrawable's corners to half the captured height, giving fully
 * rounded ends: height 48 gives radius 24.0 and 45 gives 22.5. mutate() runs first so the change
 * does not spread to other drawables sharing the same state.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class CornerRadiusConsumer implements Consumer {
   public final int height;

   public CornerRadiusConsumer(int height) {
      this.height = height;
   }

   @Override
   public final void accept(Object obj) {
      GradientDrawable gradientDrawable = (GradientDrawable)obj;
      gradientDrawable.mutate();
      gradientDrawable.setCornerRadius(height / 2.0f);
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}

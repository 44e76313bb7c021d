/*
 * ElementRenderer whose render and onStart have empty bodies, so every argument is ignored and
 * nothing reaches the callback or logger. ElementRenderer.DEFAULT holds one instance.
 */
package unnamed;

import android.content.Context;

/** The default {@link ElementRenderer} that results in no-op. */
final class NoOpElementRenderer implements ElementRenderer {
  @Override
  public final void render(
      Context context,
      ImageRequest2 imageRequest,
      ImageRequest2 imageRequest2,
      ImageRequest2 imageRequest3,
      HostResolver hostResolver,
      int paddingTop,
      int paddingBottom,
      ResultCallback resultCallback,
      ElementsLogger logger) {}

  @Override
  public final void onStart() {}

  public NoOpElementRenderer() {}
}

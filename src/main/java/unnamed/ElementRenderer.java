package unnamed;

import android.content.Context;

/** A class that renders Elements. */
public interface ElementRenderer {
  void onStart();

  /**
   * The DEFAULT implementation ignores all nine arguments and never calls the listener.
   */
  void render(
      Context context,
      ImageRequest2 request1,
      ImageRequest2 request2,
      ImageRequest2 request3,
      HostResolver hostResolver,
      int pairFlag,
      int pairType,
      ResultCallback listener,
      ElementsLogger logger
  );

  /** A {@link ElementRenderer} that does nothing. */
  ElementRenderer DEFAULT = new NoOpElementRenderer();
}

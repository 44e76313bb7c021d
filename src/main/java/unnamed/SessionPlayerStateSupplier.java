/*
 * Returns the controller session's current playerState from its video info, read anew on every get
 * call.
 */
package unnamed;

import java.util.function.Supplier;

public final class SessionPlayerStateSupplier implements Supplier {
  public final PlaybackController controller;

  public SessionPlayerStateSupplier(PlaybackController controller) {
    this.controller = controller;
  }

  @Override
  public final Object get() {
    return controller.session.getVideoInfo().playerState;
  }
}

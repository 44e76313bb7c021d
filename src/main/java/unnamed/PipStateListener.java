package unnamed;

import java.util.function.Consumer;

/**
 * Told on every picture-in-picture mode change. As a {@link Consumer} of the new mode it is also
 * reached by {@link PipModeListenerNotifier}.
 */
public interface PipStateListener extends Consumer {
  void onPictureInPictureModeChanged(boolean isInPictureInPictureMode);

  @Override
  default void accept(Object isInPictureInPictureMode) {
    onPictureInPictureModeChanged((Boolean) isInPictureInPictureMode);
  }
}

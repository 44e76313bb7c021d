package unnamed;

/** Told on every picture-in-picture mode change. */
public interface PipStateListener {
  void onPictureInPictureModeChanged(boolean isInPictureInPictureMode);
}

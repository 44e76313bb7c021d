package unnamed;

/** Told when the activity enters or leaves picture-in-picture, and when its actions may be used. */
public interface PipModeObserver {
  void setPictureInPictureMode(boolean isInPictureInPictureMode);

  void setActionsEnabled(boolean actionsEnabled);
}

package unnamed;

/**
 * Told of the app's lifecycle: notifyAppEnterBackground runs when the app goes to the background.
 */
public interface LifecycleListener {
  void notifyAppEnterBackground();
}

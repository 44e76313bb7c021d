package unnamed;

/** Receives refresh requests. */
public interface RefreshListener2 {
  /**
   * Installed through ElementsCallbacks.setRefreshListener and takes no arguments.
   */
  void onRefresh();
}

package unnamed;

/**
 * Can be used to set any dynamic parameters for a button at click time.
 */
public interface Activatable {
  /**
   * Called by ClickableModelBinder when the button is clicked, before the click is processed.
   */
  void activate();
}

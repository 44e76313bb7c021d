/*
 * Contract for showing, hiding and resetting an overlay.
 */
package unnamed;

public interface OverlayController {
  /**
   * Show the overlay.
   */
  void show();

  /**
   * Hide the overlay.
   */
  void hide();

  /**
   * Reset the overlay.
   */
  void reset();
}

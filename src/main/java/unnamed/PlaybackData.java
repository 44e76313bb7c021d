/*
 * The data of one playback: the supplier of its current player response.
 */
package unnamed;

public final class PlaybackData {
  public final StateSupplier responseSupplier;

  public PlaybackData(StateSupplier responseSupplier) {
    this.responseSupplier = responseSupplier;
  }
}

/*
 * What UpdateRunnable runs: an owner that brings itself up to date.
 */
package unnamed;

public interface UpdateOwner {
  void update();
}

/*
 * View of a range with two endpoints, two closedness flags and an integer.
 */
package unnamed;

public interface ColorRange extends HasUpbMessage {
  MeshView getStart();

  MeshView getEnd();

  boolean isStartClosed();

  boolean isEndClosed();

  int getRange();
}

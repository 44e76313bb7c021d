/*
 * A getter-only view of depth, transform, shadow, label and three flags, plus withDepth, which
 * takes a depth and returns a ModelSnapshot.
 */
package unnamed;

public interface ModelSnapshot extends HasUpbMessage {
  int getDepth();

  ModelSnapshot withDepth(int param);

  ElementDescriptor getTransform();

  Shadow getShadow();

  String getLabel();

  boolean isHidden();

  boolean isFilled();

  boolean isClipped();
}

package unnamed;

/**
 * Message exposing three nested int messages and three orientation flags.
 */
public interface GroupMessage extends MessageInterface {
  IndexedIntMessage getLeft();
  CountedIntMessage getRight();
  PairIntMessage getCenter();
  boolean isVertical();
  boolean isHorizontal();
  boolean isAnimated();
}

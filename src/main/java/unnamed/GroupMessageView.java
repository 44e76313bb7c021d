package unnamed;

/**
 * Message exposing three nested int messages and three orientation flags. (The piece
 * GroupMessage.2 held it: another class than GroupMessage, the extension holder.)
 */
public interface GroupMessageView extends MessageInterface {
  IndexedIntMessage getLeft();
  CountedIntMessage getRight();
  PairIntMessage getCenter();
  boolean isVertical();
  boolean isHorizontal();
  boolean isAnimated();
}

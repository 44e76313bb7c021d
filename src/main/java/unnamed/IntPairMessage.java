/*
 * Message contract exposing an x and a y int.
 */
package unnamed;

public interface IntPairMessage extends MessageInterface {
  int getX();
  int getY();
}

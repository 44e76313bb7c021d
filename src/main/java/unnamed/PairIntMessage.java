/*
 * Message contract exposing a first and a second int.
 */
package unnamed;

public interface PairIntMessage extends MessageInterface {
  int getFirst();
  int getSecond();
}

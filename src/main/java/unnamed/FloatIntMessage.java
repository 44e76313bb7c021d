/*
 * Message contract with a float weight and an int rank getter.
 */
package unnamed;

public interface FloatIntMessage extends MessageInterface {
  float getWeight();
  int getRank();
}

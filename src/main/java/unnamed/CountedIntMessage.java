/*
 * Message contract exposing an int count and an int item looked up by index.
 */
package unnamed;

public interface CountedIntMessage extends MessageInterface {
  int getItemAt(int index);
  int getItemCount();
}

/*
 * Message contract with two indexed int lookups and two int sizes.
 */
package unnamed;

public interface IndexedIntMessage extends MessageInterface {
  int getValueAt(int index);
  int getCount();
  int getOffsetAt(int index);
  int getLength();
}

/*
 * An indexed sequence of int values, with a count.
 */
package unnamed;

public interface GlyphRun extends HasUpbMessage {
  int getCount();

  int getItemAt(int param);
}

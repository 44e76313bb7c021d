/*
 * A scalar of a flat buffer table: its float value and its kind (1 to 3), as ScalarRecord reads
 * them.
 */
package unnamed;

public interface ScalarView {
  float getValue();

  int getKind();
}

/*
 * A timed scalar of a flat buffer table: its kind (1 to 3) and its timestamp, as ScalarTable2 reads
 * them (a NumericTable's inner scalar).
 */
package unnamed;

public interface ScalarElement {
  int getKind();

  long getTimestamp();
}
